package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** Instagram profile and story-tray requests (the API base https://i.instagram.com/api/v1/). */
public interface HttpApi {

    @GET("users/web_profile_info/")
    Call<ResponseBody> getProfile(@Header("User-Agent") String userAgent, @Query("username") String username);

    @GET
    Call<ResponseBody> getNextPage(@Url String url, @Header("User-Agent") String userAgent);

    /** The accounts with stories for the logged-in viewer ({"tray":[...]}, StoryUserList). */
    @GET("feed/reels_tray/")
    Call<ResponseBody> getStoryTray(@Header("User-Agent") String userAgent);
}
