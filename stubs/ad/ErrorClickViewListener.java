// Stand-in for AgentWeb's error page tap (not served): reloads the page.
package ad;

import android.view.View;

public class ErrorClickViewListener implements View.OnClickListener {
    private final WebContainerLayout container;
    private final View clickView;

    public ErrorClickViewListener(WebContainerLayout container, View clickView) {
        this.container = container;
        this.clickView = clickView;
    }

    @Override
    public void onClick(View v) {
        clickView.setClickable(false);
        if (container.webView != null) {
            container.webView.reload();
        }
    }
}
