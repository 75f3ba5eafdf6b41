// Stand-in for AgentWeb's WebParentLayout (not served): the frame that holds the web layout and, after
// a failed load, the error page in place of its ViewStub (R.id.mainframe_error_viewsub_id).
package ad;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebContainerLayout extends FrameLayout {
    public View errorLayout;
    public View customErrorView;
    public int errorLayoutId;
    public int clickViewId = -1;
    /** The page that a tap on the error page reloads. */
    public WebView webView;

    public WebContainerLayout(Context context) {
        super(context);
    }
}
