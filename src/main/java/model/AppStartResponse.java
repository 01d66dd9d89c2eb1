/*
 * Gson shape of the app-start reply: a status and a list of settings entries carrying ad switches,
 * counters and ad-platform strings.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * common/appstart: status 1 with the package's settings, 0 for a package the server doesn't know.
 */
public final class AppStartResponse {

    /**
     * Boxed, so a reply without status leaves null rather than 0.
     */
    @SerializedName("status")
    public Integer status;
    @SerializedName("settings")
    public List<Settings> settings;

    public static final class Settings {
        /**
         * Primitive ints stay 0 when their key is absent.
         */
        @SerializedName("ads_disable")
        public int adsDisable;
        @SerializedName("click_count")
        public int clickCount;
        @SerializedName("video_scroll_count")
        public int videoScrollCount;
        @SerializedName("video_play_count")
        public int videoPlayCount;
        @SerializedName("appnext")
        public String appnext;
        @SerializedName("ad_platform")
        public String adPlatform;
    }
}
