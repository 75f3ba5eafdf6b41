/*
 * Retrofit GET of any full URL with caller-supplied User-Agent and Referer headers, returning the
 * unparsed body.
 */
package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface DailymotionApi {

    @GET
    Call<ResponseBody> getMetadata(@Url String url, @Header("User-Agent") String userAgent,
                                   @Header("Referer") String referer);
}
