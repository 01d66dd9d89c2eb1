package app.main;

import model.AppStartResponse;
import model.SomeUrlResponse;
import model.pojos.GuideDaraOliver;

import retrofit2.b.c_2;
import retrofit2.b.e;
import retrofit2.b.i;
import retrofit2.b.o;
import retrofit2.b_2;

import tags.instalike.videos.hashtagslikes.social.likes.videoData.DashboardResponse;
import tags.instalike.videos.hashtagslikes.social.likes.videoData.MsgPojoDataMynahJohn;

public interface ApiService {

    @e
    @o(a = "module/getsomeurlnew/")
    b_2<SomeUrlResponse> getSomeUrl(@i(a = "head") String xdc,
                                             @c_2(a = "type") String type,
                                             @c_2(a = "pkage") String pkage,
                                             @c_2(a = "tokn") String tok);

    @e
    @o(a = "module/getlivuguides/")
    b_2<GuideDaraOliver> getLiveGuides(@c_2(a = "package_name") String packageId);

    @e
    @o(a = "post/postview/")
    b_2<MsgPojoDataMynahJohn> postView(@i(a = "Auth") String authToken,
                                                  @c_2(a = "userId") String userId,
                                                  @c_2(a = "accessToken") String accessToken,
                                                  @c_2(a = "post_id") int postID);

    @e
    @o(a = "post/getmixvids/")
    b_2<DashboardResponse> getMixVideos(@i(a = "Auth") String authToken,
                                                   @c_2(a = "lastUnixTime") long lastUnixTime,
                                                   @c_2(a = "random") long random,
                                                   @c_2(a = "data_type") String dataType,
                                                   @c_2(a = "type") String type);

    @e
    @o(a = "common/appstart")
    b_2<AppStartResponse> getAppStart(@c_2(a = "pkg") String pkg);

}
