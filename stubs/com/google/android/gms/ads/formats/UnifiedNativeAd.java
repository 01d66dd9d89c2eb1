// Stand-in for the AdMob native ad types (see README): the app never loads one; views are plain.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract String getAdvertiser();
}
