/*
 * Gson-mapped model of a dashboard response: a message code, a message text and a list of entries,
 * each with a view count, title, image address, module id and video url. Both classes are
 * Serializable, so instances can pass through Java serialization.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class DashboardResponse implements Serializable {

    @Expose
    @SerializedName("msgcode")
    Integer msgCode;
    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("dashboard_list")
    List<DashboardItem> dashboardList = null;

    public final static class DashboardItem implements Serializable {
        @Expose
        @SerializedName("visit_count")
        Integer visitCount;
        @Expose
        @SerializedName("title")
        String title;
        @Expose
        @SerializedName("image")
        String image;
        @Expose
        @SerializedName("module_data_id")
        Integer moduleDataId;
        @Expose
        @SerializedName("url")
        String url;
    }
}
