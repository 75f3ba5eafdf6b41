// Stand-in for AgentWeb's WebChromeClient base (com.just.agentweb.WebChromeClient; not served): load
// progress to AgentWeb's indicator; the page's alert, confirm and prompt dialogs and its camera and
// microphone requests through AgentWeb's UI controller.
package ad;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientBase extends WebChromeClient {

    /** Set when AgentWeb hands this client to its WebView. */
    public AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.progress(newProgress);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (agentWeb == null) {
            return super.onJsAlert(view, url, message, result);
        }
        agentWeb.uiController.d(view, url, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (agentWeb == null) {
            return super.onJsConfirm(view, url, message, result);
        }
        agentWeb.uiController.e(view, url, message, result);
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (agentWeb == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        agentWeb.uiController.f(view, url, message, defaultValue, result);
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (agentWeb == null) {
            super.onPermissionRequest(request);
        } else {
            agentWeb.uiController.i(request);
        }
    }
}
