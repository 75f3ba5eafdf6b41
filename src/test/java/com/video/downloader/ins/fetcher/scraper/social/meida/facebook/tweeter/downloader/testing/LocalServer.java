package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in for the app's fixed hosts: HTTPS on 127.0.0.1:443 (the hosts file maps
 * www.instagram.com, i.instagram.com, ... to 127.0.0.1; the test certificate names them all) and
 * the same routes over plain HTTP on an ephemeral 127.0.0.1 port (for yt-dlp, which resolves names
 * through the system, not through the JVM's hosts file).
 *
 * A small HTTP/1.1 server (keep-alive, Content-Length bodies) on plain sockets rather than
 * com.sun.net.httpserver: that one rewrites response header names to "Content-length", and Aria
 * reads the file length with a case-sensitive headers.get("Content-Length").
 *
 * Files answer GET and HEAD with Content-Length, ETag, Accept-Ranges and one-range requests
 * (206 + Content-Range; 416 past the end). Handlers answer anything else (redirect() is one). A
 * route is looked up as "host/path" first, then "/path" (the query is not part of it). Every
 * request is recorded in {@link #requests}.
 */
public final class LocalServer implements AutoCloseable {
    /** The app's https URLs carry no port. */
    public static final int HTTPS_PORT = 443;
    private static final String PASSWORD = "changeit";

    /** A request as received; header names are matched case-insensitively. */
    public static final class Req {
        public final String method, scheme, host, path;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public byte[] body = new byte[0];
        Req(String method, String scheme, String host, String path) {
            this.method = method; this.scheme = scheme; this.host = host; this.path = path;
        }
        public String header(String name) { return headers.get(name); }
        @Override public String toString() {
            String r = headers.get("Range");
            return method + " " + scheme + "://" + host + path + (r == null ? "" : " [" + r + "]");
        }
    }

    /** A response; header names are sent exactly as given. */
    public static final class Res {
        public int status = 200;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];
        /** A pause after each 64 KiB sent; a "Transfer-Encoding: chunked" header sends the body chunked (no length). */
        public int msPer64k;
        public static Res of(int status, String contentType, byte[] body) {
            Res r = new Res(); r.status = status; r.body = body;
            r.headers.put("Content-Type", contentType);
            return r;
        }
    }

    public interface Handler { Res handle(Req req) throws Exception; }

    private static final class StaticFile {
        final String type; final byte[] body; final int msPer64k;
        StaticFile(String type, byte[] body, int msPer64k) { this.type = type; this.body = body; this.msPer64k = msPer64k; }
    }

    private final Map<String, StaticFile> files = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    public final List<Req> requests = new CopyOnWriteArrayList<>();
    private final List<Socket> open = new CopyOnWriteArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "local-server"); t.setDaemon(true); return t; });
    private final ServerSocket https, http;
    private volatile boolean closed;

    private LocalServer() throws Exception {
        InetAddress lo = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        try {
            https = sslContext().getServerSocketFactory().createServerSocket(HTTPS_PORT, 50, lo);
        } catch (java.net.BindException e) {
            throw new java.net.BindException("127.0.0.1:" + HTTPS_PORT + " is taken (another test JVM running?"
                    + " a port below 1024 also needs root or CAP_NET_BIND_SERVICE): " + e.getMessage());
        }
        http = new ServerSocket(0, 50, lo);
        accept(https, "https");
        accept(http, "http");
    }

    /** Binds 127.0.0.1:443 (needs root or CAP_NET_BIND_SERVICE) and an ephemeral HTTP port. */
    public static LocalServer start() throws Exception { return new LocalServer(); }

    /** The server side uses the JDK's own TLS with the key made by build/test-tls.sh. */
    private static synchronized SSLContext sslContext() throws Exception {
        // If Robolectric put Conscrypt first (its default ConscryptMode.ON), the JDK's TLS classes
        // fail their one-time static initialisation (Conscrypt's EC parameters reject the binary
        // curves SunJSSE lists). Initialise them once with Conscrypt out of the way.
        Provider conscrypt = Security.getProvider("Conscrypt");
        int pos = Arrays.asList(Security.getProviders()).indexOf(conscrypt);
        if (conscrypt != null) Security.removeProvider("Conscrypt");
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            String path = System.getProperty("test.tls.keystore", "target/test-tls/server.p12");
            try (InputStream in = new FileInputStream(path)) { ks.load(in, PASSWORD.toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            ssl.createSSLEngine();
            return ssl;
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, pos + 1);
        }
    }

    public LocalServer file(String route, String contentType, byte[] body) {
        return slowFile(route, contentType, body, 0);
    }

    /** Like file(), but the body goes out in 64 KiB pieces with a pause after each (progress callbacks). */
    public LocalServer slowFile(String route, String contentType, byte[] body, int msPer64k) {
        files.put(route, new StaticFile(contentType, body, msPer64k)); return this;
    }

    public LocalServer handler(String route, Handler h) { handlers.put(route, h); return this; }

    /** A text page (HTML, JSON...) in UTF-8. */
    public LocalServer text(String route, String contentType, String body) {
        return file(route, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers the route with a 302 to location (absolute, or a path on the same host). */
    public LocalServer redirect(String route, String location) {
        return handler(route, req -> {
            Res r = Res.of(302, "text/plain", new byte[0]);
            r.headers.put("Location", location);
            return r;
        });
    }

    public int httpPort() { return http.getLocalPort(); }

    /** Plain-HTTP URL of a path, e.g. http://127.0.0.1:40123/post.html */
    public String httpUrl(String path) { return "http://127.0.0.1:" + httpPort() + path; }

    private void accept(ServerSocket ss, String scheme) {
        pool.execute(() -> {
            while (!closed) {
                try {
                    Socket s = ss.accept();
                    open.add(s);
                    pool.execute(() -> serve(s, scheme));
                } catch (IOException e) {
                    if (!closed) e.printStackTrace();
                }
            }
        });
    }

    private void serve(Socket s, String scheme) {
        try (Socket sock = s) {
            InputStream in = new BufferedInputStream(sock.getInputStream());
            OutputStream out = sock.getOutputStream();
            while (!closed) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;          // client closed the connection
                String[] rl = line.split(" ");
                String method = rl[0], target = rl.length > 1 ? rl[1] : "/";
                Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String l; (l = readLine(in)) != null && !l.isEmpty(); ) {
                    int c = l.indexOf(':');
                    if (c > 0) h.put(l.substring(0, c).trim(), l.substring(c + 1).trim());
                }
                if ("CONNECT".equals(method)) { tunnel(sock, in, out); return; }
                String host = h.getOrDefault("Host", "").replaceFirst(":\\d+$", "");
                if (target.startsWith("http://")) {            // proxy request (absolute-form target)
                    java.net.URI u = java.net.URI.create(target);
                    host = u.getHost();
                    target = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
                }
                Req req = new Req(method, scheme, host, target);
                req.headers.putAll(h);
                int n = Integer.parseInt(h.getOrDefault("Content-Length", "0"));
                req.body = in.readNBytes(n);
                requests.add(req);
                respond(req, out);
                if ("close".equalsIgnoreCase(h.get("Connection"))) return;
            }
        } catch (Exception e) {
            // the client went away or the server is closing
        } finally {
            open.remove(s);
        }
    }

    /**
     * The plain-HTTP port is also a forward proxy for clients that resolve names through the system
     * (yt-dlp --proxy): absolute-form requests are served here, and CONNECT host:port is always
     * tunnelled to this server's own HTTPS port on 127.0.0.1, never anywhere else.
     */
    private void tunnel(Socket client, InputStream in, OutputStream out) throws IOException {
        try (Socket up = new Socket(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), https.getLocalPort())) {
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            pool.execute(() -> {
                try { up.getInputStream().transferTo(out); } catch (IOException ignored) { }
                try { client.close(); } catch (IOException ignored) { }
            });
            in.transferTo(up.getOutputStream());
        }
    }

    private void respond(Req req, OutputStream out) throws Exception {
        String path = req.path.contains("?") ? req.path.substring(0, req.path.indexOf('?')) : req.path;
        Handler h = handlers.get(req.host + path);
        if (h == null) h = handlers.get(path);
        StaticFile f = files.get(req.host + path);
        if (f == null) f = files.get(path);
        Res r;
        if (h != null) r = h.handle(req);
        else if (f != null) r = fileResponse(req, f);
        else r = Res.of(404, "text/plain", ("no route " + req.host + path).getBytes(StandardCharsets.UTF_8));
        write(req, r, out);
    }

    private static Res fileResponse(Req req, StaticFile f) {
        long len = f.body.length, start = 0, end = len - 1;
        Res r = Res.of(200, f.type, f.body);
        r.msPer64k = f.msPer64k;
        r.headers.put("Accept-Ranges", "bytes");
        r.headers.put("ETag", "\"" + Integer.toHexString(Arrays.hashCode(f.body)) + "\"");
        String range = req.header("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] p = range.substring(6).trim().split("-", 2);
            try {
                if (p[0].isEmpty()) {
                    start = Math.max(0, len - Long.parseLong(p[1]));
                } else {
                    start = Long.parseLong(p[0]);
                    if (p.length > 1 && !p[1].isEmpty()) end = Math.min(Long.parseLong(p[1]), len - 1);
                }
            } catch (NumberFormatException e) {
                start = len;   // e.g. "bytes=0--2": unsatisfiable
            }
            if (start >= len || start > end) {
                Res bad = Res.of(416, "text/plain", new byte[0]);
                bad.headers.put("Content-Range", "bytes */" + len);
                return bad;
            }
            r.status = 206;
            r.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + len);
            r.body = Arrays.copyOfRange(f.body, (int) start, (int) end + 1);
        }
        return r;
    }

    private static void write(Req req, Res r, OutputStream out) throws IOException, InterruptedException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n");
        r.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
        boolean chunked = "chunked".equals(r.headers.get("Transfer-Encoding"));
        head.append(chunked ? "" : "Content-Length: " + r.body.length + "\r\n").append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(req.method)) {
            for (int off = 0; off < r.body.length; off += 65536) {
                int n = Math.min(65536, r.body.length - off);
                if (chunked) out.write((Integer.toHexString(n) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(r.body, off, n);
                if (chunked) out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                if (r.msPer64k > 0) { out.flush(); Thread.sleep(r.msPer64k); }
            }
            if (chunked) out.write("0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 206: return "Partial Content";
            case 302: return "Found";
            case 404: return "Not Found";
            case 416: return "Range Not Satisfiable";
            default: return "Status";
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n') return b.toString(StandardCharsets.ISO_8859_1).replaceFirst("\r$", "");
            b.write(c);
        }
        return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
    }

    /** Stops both listeners and drops open connections; the ports are free again at once. */
    @Override
    public void close() {
        closed = true;
        try { https.close(); } catch (IOException ignored) { }
        try { http.close(); } catch (IOException ignored) { }
        for (Socket s : new ArrayList<>(open)) try { s.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }
}
