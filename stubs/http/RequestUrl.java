package http;

/** Stand-in for the URL type of CookieSink (OkHttp's HttpUrl there); type only. */
public final class RequestUrl {
}
