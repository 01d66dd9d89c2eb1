/*
 * Declares the backend's HTTP endpoints as form-encoded POST calls, each returning a Call that the
 * caller executes or enqueues. The relative paths resolve against the base URL of whichever
 * ApiClients Retrofit instance creates the proxy.
 */
package app.main;

import model.AppStartResponse;
import model.SomeUrlResponse;
import model.pojos.GuideDaraOliver;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import tags.instalike.videos.hashtagslikes.social.likes.videoData.DashboardResponse;
import tags.instalike.videos.hashtagslikes.social.likes.videoData.MsgPojoDataMynahJohn;

public interface ApiService {

    /**
     * Sends the first argument as the "head" header and the other three as the form fields type,
     * pkage and tokn.
     */
    @FormUrlEncoded
    @POST("module/getsomeurlnew/")
    Call<SomeUrlResponse> getSomeUrl(@Header("head") String xdc,
                                             @Field("type") String type,
                                             @Field("pkage") String pkage,
                                             @Field("tokn") String tok);

    @FormUrlEncoded
    @POST("module/getlivuguides/")
    Call<GuideDaraOliver> getLiveGuides(@Field("package_name") String packageId);

    /**
     * The Auth header carries authToken, which is separate from the accessToken form field; postID
     * is sent as an int form value.
     */
    @FormUrlEncoded
    @POST("post/postview/")
    Call<MsgPojoDataMynahJohn> postView(@Header("Auth") String authToken,
                                                  @Field("userId") String userId,
                                                  @Field("accessToken") String accessToken,
                                                  @Field("post_id") int postID);

    /**
     * lastUnixTime and random are long values, written into the form body as decimal strings next
     * to the two string fields.
     */
    @FormUrlEncoded
    @POST("post/getmixvids/")
    Call<DashboardResponse> getMixVideos(@Header("Auth") String authToken,
                                                   @Field("lastUnixTime") long lastUnixTime,
                                                   @Field("random") long random,
                                                   @Field("data_type") String dataType,
                                                   @Field("type") String type);

    /**
     * This path has no trailing slash, unlike the others, so it resolves to exactly
     * common/appstart under the base URL.
     */
    @FormUrlEncoded
    @POST("common/appstart")
    Call<AppStartResponse> getAppStart(@Field("pkg") String pkg);

}
