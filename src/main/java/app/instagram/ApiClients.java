/*
 * Builds Retrofit clients for Instagram API calls, Instagram page and embed fetches, and general
 * web pages, each on a fresh OkHttpClient whose interceptor swaps the request's headers for a
 * fixed set. The interceptors are shared static instances, and the Instagram ones read the stored
 * login cookie through AppConfig, creating that singleton on first use from the default
 * SharedPreferences. Each factory call builds new clients rather than reusing one. Because every
 * interceptor calls headers(...), headers from Retrofit service annotations are replaced, not
 * merged.
 */
package app.instagram;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import app.prefs.AppConfig;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/* Retrofit clients and OkHttp interceptors for the Instagram and TikTok endpoints. */
public final class ApiClients {

    /**
     * The API, embed and web clients share this one logging interceptor, so setting its level in
     * one factory changes it for every client already built with it.
     */
    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    /**
     * Holds no state and is reused by every client that adds it; the same holds for the
     * interceptors below.
     */
    public static final InstagramApiInterceptor instagramApiInterceptor = new InstagramApiInterceptor();

    public static final TikTokApiInterceptor tikTokApiInterceptor = new TikTokApiInterceptor();

    public static final InstagramPageInterceptor instagramPageInterceptor = new InstagramPageInterceptor();

    public static final InstagramEmbedInterceptor instagramEmbedInterceptor = new InstagramEmbedInterceptor();

    public static final BrowserPageInterceptor browserPageInterceptor = new BrowserPageInterceptor();

    /** The TikTok API headers. */
    public static final Interceptor headerInterceptor = tikTokApiInterceptor;

    /** Facebook pages are asked for with the desktop browser headers. */
    public static final Interceptor facebookHeaderInterceptor = browserPageInterceptor;

    /** The Instagram API (https://i.instagram.com/api/v1/, app id and login cookie). */
    public static Retrofit getRetrofit() {
        return createApiRetrofit();
    }

    public static Retrofit getInstance() {
        // Same as getRetrofit: a new client and Retrofit instance are built on each call.
        return createApiRetrofit();
    }

    /** Instagram pages with the page headers and the login cookie. */
    public static Retrofit getInstagramRetrofit() {
        return createPageRetrofit();
    }

    /** Any site by full URL, with desktop browser headers; redirects are followed. */
    public static Retrofit getWebRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor)
                .addInterceptor(browserPageInterceptor).build();
        return createPageRetrofit().newBuilder().client(client).build();
    }

    /**
     * The URL only chooses the User-agent value: a URL containing "/embed" gets one value and any
     * other URL gets the other. The cookie is added last, after AppConfig is ready.
     */
    public static Headers pageHeaders(String url) {
        Headers.Builder headers = new Headers.Builder();
        headers.add("User-agent", url.contains("/embed") ? "AppleWebKit" : "https://www.instagram.com");
        headers.add("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
        headers.add("sec-ch-ua", "\".Not/A)Brand\";v=\"99\", \"Google Chrome\";v=\"103\", \"Chromium\";v=\"103\"");
        headers.add("ec-fetch-user", "?1");
        headers.add("sec-ch-ua-mobile", "?0");
        headers.add("sec-fetch-mode", "navigate");
        headers.add("sec-ch-ua-platform", "macOS");
        headers.add("viewport-width", "2056");
        headers.add("upgrade-insecure-requests", "1");
        // Double-checked creation under the class lock, so only one thread sets the AppConfig
        // instance and its preferences; MyApp must already be running.
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        // OkHttp's Headers.Builder rejects a null value, so getCookie must return a non-null
        // string or this call throws.
        headers.add("Cookie", AppConfig.getCookie());
        return headers.build();
    }

    public static Retrofit createApiRetrofit() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 30 seconds.
        clientBuilder.connectTimeout(30, timeUnit);
        clientBuilder.readTimeout(30, timeUnit);
        clientBuilder.writeTimeout(30, timeUnit);
        HttpLoggingInterceptor logging = loggingInterceptor;
        // Level NONE makes the logger add nothing. Because it is the shared instance, every other
        // client holding it stops logging too.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(logging);
        // Application interceptors run in the order they are added, so the logger sees the request
        // before its headers are replaced.
        clientBuilder.addInterceptor(instagramApiInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Answers on the main thread, as Retrofit's Android platform gives them (on the JVM they
        // would come on OkHttp's threads).
        retrofitBuilder.callbackExecutor(ContextCompat.getMainExecutor(MyApp.getInstance()));
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://i.instagram.com/api/v1/");
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        // Gson turns JSON bodies into the service methods' return types.
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build();
    }

    public static Retrofit createPageRetrofit() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, timeUnit);
        clientBuilder.readTimeout(30, timeUnit);
        clientBuilder.writeTimeout(30, timeUnit);
        // Unlike the other two factories, this one has its own logger, so the shared logger's
        // level does not affect it.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(logging);
        clientBuilder.addInterceptor(instagramPageInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Answers on the main thread, as Retrofit's Android platform gives them (on the JVM they
        // would come on OkHttp's threads).
        retrofitBuilder.callbackExecutor(ContextCompat.getMainExecutor(MyApp.getInstance()));
        retrofitBuilder.client(client);
        // With no converter factory, services on this client can only use types Retrofit converts
        // itself, such as ResponseBody.
        retrofitBuilder.baseUrl("https://i.instagram.com/api/v1/");
        return retrofitBuilder.build();
    }

    public static Retrofit createEmbedRetrofit() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, timeUnit);
        clientBuilder.readTimeout(30, timeUnit);
        clientBuilder.writeTimeout(30, timeUnit);
        HttpLoggingInterceptor logging = loggingInterceptor;
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(logging);
        // Embed requests get the page headers rather than the API headers, even though the base
        // URL is the API one.
        clientBuilder.addInterceptor(instagramEmbedInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Answers on the main thread, as Retrofit's Android platform gives them (on the JVM they
        // would come on OkHttp's threads).
        retrofitBuilder.callbackExecutor(ContextCompat.getMainExecutor(MyApp.getInstance()));
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://i.instagram.com/api/v1/");
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build();
    }

    /* Adds the Instagram app id and the stored cookie to each request. */
    public static final class InstagramApiInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Headers.Builder headers = new Headers.Builder();
            // The builder starts empty, so the outgoing request carries only these two headers.
            headers.add("x-ig-app-id", "YOUR_INSTAGRAM_APP_ID");
            if (AppConfig.instance == null) {
                synchronized (AppConfig.class) {
                    if (AppConfig.instance == null) {
                        AppConfig.instance = new AppConfig();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                                .getApplicationContext());
                        AppConfig.sharedPreferences = defaultSharedPreferences;
                    }
                }
            }
            headers.add("Cookie", AppConfig.getCookie());
            // headers(...) replaces the whole set and drops anything that Retrofit or an earlier
            // interceptor had added.
            return chain.proceed(request.newBuilder().headers(headers.build()).build());
        }
    }

    /**
     * Replaces all request headers with a fixed mobile-app set, including a fixed Host, whatever
     * URL the request targets.
     */
    public static final class TikTokApiInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Headers.Builder headers = new Headers.Builder();
            headers.add("Host", "api16-normal-c-useast1a.tiktokv.com");
            // Connection close makes the server end the connection after each response, so it is
            // not reused.
            headers.add("Connection", "close");
            headers.add("Encoding", "gzip, deflate");
            headers.add("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            headers.add("User-Agent", "TikTok 26.2.0 rv:262018 (iPhone; iOS 14.4.2; en_US) Cronet");
            Request request = chain.request();
            return chain.proceed(request.newBuilder().headers(headers.build()).build());
        }
    }

    /**
     * Sends the pageHeaders built for the request's own URL in place of its original headers.
     */
    public static final class InstagramPageInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().headers(pageHeaders(request.url().toString())).build());
        }
    }

    /**
     * Behaves the same as the page interceptor. Embed URLs get different headers only through the
     * "/embed" check in pageHeaders.
     */
    public static final class InstagramEmbedInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().headers(pageHeaders(request.url().toString())).build());
        }
    }

    /**
     * Replaces all headers with a fixed desktop browser set and sends no cookie.
     */
    public static final class BrowserPageInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Headers.Builder headers = new Headers.Builder();
            headers.add("accept-language", "en-US,en;q=0.9,en;q=0.8");
            headers.add("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
            headers.add("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.159 Safari/537.36");
            headers.add("sec-fetch-dest", "document");
            headers.add("sec-fetch-mode", "navigate");
            headers.add("sec-fetch-site", "none");
            headers.add("sec-fetch-user", "?1");
            headers.add("sec-ch-ua-mobile", "?0");
            headers.add("upgrade-insecure-requests", "1");
            return chain.proceed(request.newBuilder().headers(headers.build()).build());
        }
    }
}
