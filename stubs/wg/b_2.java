package wg;

import okhttp3.Response;

/** Stand-in for an OkHttp-side response callback interface the optimizer merged into FacebookParser. */
public interface b_2 {

    void a(Response response);
}
