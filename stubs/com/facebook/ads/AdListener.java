// Stand-in for the Facebook ad SDK (see README): nothing is ever loaded or shown.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError error);
}
