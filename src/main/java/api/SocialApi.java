package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** Instagram and Facebook requests; the relative ones go to the API base https://i.instagram.com/api/v1/. */
public interface SocialApi {

    /** Any page by its full URL: a post, reel, embed or story page, or a highlight's reels_media URL. */
    @GET
    Call<ResponseBody> getInstagramPage(@Url String url, @Header("User-Agent") String userAgent);

    @GET
    Call<ResponseBody> getFacebookPage(@Url String url);

    /** The stories of a reel id (an author id, or "highlight:<id>"). */
    @GET("feed/reels_media/")
    Call<ResponseBody> getReelsMedia(@Query("reel_ids") String id, @Header("User-Agent") String userAgent);

    /** The items of one media id. */
    @GET("media/{id}/info/")
    Call<ResponseBody> getPostPage(@Path("id") String id, @Header("User-Agent") String userAgent);
}
