package app.instagram;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ui.g_2;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tf.n_2;

import json.j_2;

import app.prefs.AppConfig;

import wg.a0_2;
import wg.b0;
import wg.p_2;
import wg.q_2;
import wg.r_2;
import wg.u_2;
import wg.x_2;

import xh.f0_2;

import ih.b_2;

import yh.a_2;

/* Retrofit clients and OkHttp interceptors for the Instagram and TikTok endpoints. */
public final class ApiClients {

    public static final b_2 loggingInterceptor = new b_2(new android.support.v4.media.session.a_2());

    public static final InstagramApiInterceptor instagramApiInterceptor = new InstagramApiInterceptor();

    public static final TikTokApiInterceptor tikTokApiInterceptor = new TikTokApiInterceptor();

    public static final InstagramPageInterceptor instagramPageInterceptor = new InstagramPageInterceptor();

    public static final InstagramEmbedInterceptor instagramEmbedInterceptor = new InstagramEmbedInterceptor();

    public static final BrowserPageInterceptor browserPageInterceptor = new BrowserPageInterceptor();

    public static p_2 pageHeaders(String url) {
        p_2.a_2 aVar = new p_2.a_2();
        aVar.a("User-agent", url.contains("/embed") ? "AppleWebKit" : "https://www.instagram.com");
        aVar.a("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
        aVar.a("sec-ch-ua", "\".Not/A)Brand\";v=\"99\", \"Google Chrome\";v=\"103\", \"Chromium\";v=\"103\"");
        aVar.a("ec-fetch-user", "?1");
        aVar.a("sec-ch-ua-mobile", "?0");
        aVar.a("sec-fetch-mode", "navigate");
        aVar.a("sec-ch-ua-platform", "macOS");
        aVar.a("viewport-width", "2056");
        aVar.a("upgrade-insecure-requests", "1");
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.preferences = defaultSharedPreferences;
                }
            }
        }
        aVar.a("Cookie", AppConfig.getCookie());
        return aVar.c();
    }

    public static f0_2 createApiRetrofit() {
        u_2.a_2 aVar = new u_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        aVar.b(timeUnit);
        aVar.c(timeUnit);
        aVar.d(timeUnit);
        b_2 logging = loggingInterceptor;
        logging.b = 1;
        aVar.a(logging);
        aVar.a(instagramApiInterceptor);
        u_2 client = new u_2(aVar);
        f0_2.b_2 bVar = new f0_2.b_2();
        bVar.b = client;
        bVar.a("https://i.instagram.com/api/v1/");
        j_2 gson = new j_2();
        a_2 converterFactory = new a_2(gson);
        bVar.d.add(converterFactory);
        return bVar.b();
    }

    public static f0_2 createPageRetrofit() {
        u_2.a_2 aVar = new u_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        aVar.b(timeUnit);
        aVar.c(timeUnit);
        aVar.d(timeUnit);
        b_2 logging = new b_2();
        logging.b = 1;
        aVar.a(logging);
        aVar.a(instagramPageInterceptor);
        u_2 client = new u_2(aVar);
        f0_2.b_2 bVar = new f0_2.b_2();
        bVar.b = client;
        bVar.a("https://i.instagram.com/api/v1/");
        return bVar.b();
    }

    public static f0_2 createEmbedRetrofit() {
        u_2.a_2 aVar = new u_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        aVar.b(timeUnit);
        aVar.c(timeUnit);
        aVar.d(timeUnit);
        b_2 logging = loggingInterceptor;
        logging.b = 1;
        aVar.a(logging);
        aVar.a(instagramEmbedInterceptor);
        u_2 client = new u_2(aVar);
        f0_2.b_2 bVar = new f0_2.b_2();
        bVar.b = client;
        bVar.a("https://i.instagram.com/api/v1/");
        j_2 gson = new j_2();
        a_2 converterFactory = new a_2(gson);
        bVar.d.add(converterFactory);
        return bVar.b();
    }

    /* Adds the Instagram app id and the stored cookie to each request. */
    public static final class InstagramApiInterceptor implements r_2 {

        @Override
        public final b0 a(g_2 chain) throws IOException {
            x_2 request = chain.f;
            p_2.a_2 aVar = new p_2.a_2();
            aVar.a("x-ig-app-id", "YOUR_INSTAGRAM_APP_ID");
            if (AppConfig.instance == null) {
                synchronized (AppConfig.class) {
                    if (AppConfig.instance == null) {
                        AppConfig.instance = new AppConfig();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                                .getApplicationContext());
                        AppConfig.preferences = defaultSharedPreferences;
                    }
                }
            }
            aVar.a("Cookie", AppConfig.getCookie());
            q_2 url = request.b;
            String method = request.c;
            a0_2 body = request.e;
            Map tags = request.f;
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = tf.r_2.O(tags);
            }
            request.d.f();
            p_2.a_2 headersBuilder = aVar.c().f();
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            p_2 headers = headersBuilder.c();
            Map immutableTags;
            if (mutableTags.isEmpty()) {
                immutableTags = n_2.c;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            return chain.d(new x_2(url, method, headers, body, immutableTags));
        }
    }

    public static final class TikTokApiInterceptor implements r_2 {

        @Override
        public final b0 a(g_2 chain) throws IOException {
            p_2.a_2 aVar = new p_2.a_2();
            aVar.a("Host", "api16-normal-c-useast1a.tiktokv.com");
            aVar.a("Connection", "close");
            aVar.a("Encoding", "gzip, deflate");
            aVar.a("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            aVar.a("User-Agent", "TikTok 26.2.0 rv:262018 (iPhone; iOS 14.4.2; en_US) Cronet");
            x_2 request = chain.f;
            String method = request.c;
            a0_2 body = request.e;
            Map tags = request.f;
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = tf.r_2.O(tags);
            }
            request.d.f();
            p_2.a_2 headersBuilder = aVar.c().f();
            q_2 url = request.b;
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            p_2 headers = headersBuilder.c();
            Map immutableTags;
            if (mutableTags.isEmpty()) {
                immutableTags = n_2.c;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            return chain.d(new x_2(url, method, headers, body, immutableTags));
        }
    }

    public static final class InstagramPageInterceptor implements r_2 {

        @Override
        public final b0 a(g_2 chain) throws IOException {
            x_2 request = chain.f;
            String method = request.c;
            a0_2 body = request.e;
            Map tags = request.f;
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = tf.r_2.O(tags);
            }
            request.d.f();
            q_2 url = request.b;
            p_2.a_2 headersBuilder = pageHeaders(url.j).f();
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            p_2 headers = headersBuilder.c();
            Map immutableTags;
            if (mutableTags.isEmpty()) {
                immutableTags = n_2.c;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            return chain.d(new x_2(url, method, headers, body, immutableTags));
        }
    }

    public static final class InstagramEmbedInterceptor implements r_2 {

        @Override
        public final b0 a(g_2 chain) throws IOException {
            x_2 request = chain.f;
            String method = request.c;
            a0_2 body = request.e;
            Map tags = request.f;
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = tf.r_2.O(tags);
            }
            request.d.f();
            q_2 url = request.b;
            p_2.a_2 headersBuilder = pageHeaders(url.j).f();
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            p_2 headers = headersBuilder.c();
            Map immutableTags;
            if (mutableTags.isEmpty()) {
                immutableTags = n_2.c;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            return chain.d(new x_2(url, method, headers, body, immutableTags));
        }
    }

    public static final class BrowserPageInterceptor implements r_2 {

        @Override
        public final b0 a(g_2 chain) throws IOException {
            x_2 request = chain.f;
            String method = request.c;
            a0_2 body = request.e;
            Map tags = request.f;
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = tf.r_2.O(tags);
            }
            request.d.f();
            p_2.a_2 aVar = new p_2.a_2();
            aVar.a("accept-language", "en-US,en;q=0.9,en;q=0.8");
            aVar.a("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
            aVar.a("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.159 Safari/537.36");
            aVar.a("sec-fetch-dest", "document");
            aVar.a("sec-fetch-mode", "navigate");
            aVar.a("sec-fetch-site", "none");
            aVar.a("sec-fetch-user", "?1");
            aVar.a("sec-ch-ua-mobile", "?0");
            aVar.a("upgrade-insecure-requests", "1");
            p_2.a_2 headersBuilder = aVar.c().f();
            q_2 url = request.b;
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            p_2 headers = headersBuilder.c();
            Map immutableTags;
            if (mutableTags.isEmpty()) {
                immutableTags = n_2.c;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            }
            return chain.d(new x_2(url, method, headers, body, immutableTags));
        }
    }
}
