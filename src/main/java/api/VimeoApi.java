package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/** A GET of any full URL; also used to follow a short link's redirects to its final URL. */
public interface VimeoApi {

    @GET
    Call<ResponseBody> getVideoConfig(@Url String url, @Header("User-Agent") String userAgent,
                                      @Header("Referer") String referer);
}
