package http;

import java.util.List;

/** Stand-in for the cookie-jar interface (OkHttp's CookieJar, as the optimizer shaped it) that p0_2 implements. */
public interface CookieSink {

    void a(RequestUrl url);

    void b(RequestUrl url, List<?> cookies);
}
