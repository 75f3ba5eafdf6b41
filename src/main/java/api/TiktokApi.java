/*
 * Two Retrofit GETs of caller-given full URLs, sending no extra headers; bodies come back raw.
 */
package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TiktokApi {

    @GET
    Call<ResponseBody> fetchOembed(@Url String url);

    @GET
    Call<ResponseBody> fetchFeed(@Url String url);
}
