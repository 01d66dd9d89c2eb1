// Stand-in for the Facebook ad SDK (see README): nothing is ever loaded or shown.
package com.facebook.ads;

public final class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
