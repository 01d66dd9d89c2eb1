package model;

import com.google.gson.annotations.SerializedName;

/**
 * module/getsomeurlnew/: the web address stored for a site type.
 */
public final class SomeUrlResponse {

    @SerializedName("url")
    public String url;
}
