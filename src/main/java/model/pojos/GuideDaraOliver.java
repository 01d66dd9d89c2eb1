/*
 * Gson model of one guide-list reply, whose items each carry an id, a list title and a body text.
 */
package model.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The guides of one type, as module/getlivuguides/ returns them.
 */
public final class GuideDaraOliver {

    /**
     * Null when the reply has no guide_list; the getter returns it as is.
     */
    @SerializedName("guide_list")
    List<GuideItem> guideList;

    public List<GuideItem> getGuideList() {
        return guideList;
    }

    public static final class GuideItem {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("data")
        public String data;
    }
}
