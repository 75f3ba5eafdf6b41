// Stand-in for AgentWeb's error page tap on the whole page (not served): reloads the page.
package ad;

import android.view.View;

public class ErrorLayoutClickListener extends ErrorClickViewListener {
    public ErrorLayoutClickListener(WebContainerLayout container, View layout) {
        super(container, layout);
    }
}
