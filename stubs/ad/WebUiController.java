// Stand-in for AgentWeb's UI controller type (AbsAgentWebUIController; not served). The app's
// com.just.agentweb.DefaultUIController is the controller that AgentWeb uses.
package ad;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public abstract class WebUiController {
    /** Binds the page's container and activity; runs before the other calls. */
    public abstract void a(WebContainerLayout container, Activity activity);

    /** A page asks for the camera or microphone. */
    public abstract void i(PermissionRequest request);

    /** Permissions were refused. */
    public abstract void j(String url, String action, String[] permissions);

    /** JavaScript alert. */
    public abstract void d(WebView view, String url, String message);

    /** A message to the user. */
    public abstract void l(String message);

    /** The page failed to load: show the error page. */
    public abstract void g(WebView view, int errorCode, String description, String failingUrl);

    /** An SSL error: ask whether to go on. */
    public abstract void m(WebView view, SslErrorHandler handler, SslError error);

    /** Ask before a download. */
    public abstract void c(String url, DownloadCallback callback);

    /** JavaScript confirm. */
    public abstract void e(WebView view, String url, String message, JsResult result);

    /** JavaScript prompt. */
    public abstract void f(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    /** The page loaded: hide the error page. */
    public abstract void k();

    /** Ask before leaving for another app. */
    public abstract void h(WebView view, String url, LeaveCallback callback);
}
