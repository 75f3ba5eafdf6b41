// Stand-in for AgentWeb's JavaScript confirm dialog cancel (not served), as the cancel button.
package ad;

import com.just.agentweb.DefaultUIController;

public class ConfirmCancelListener extends ConfirmCancelButtonListener {
    public ConfirmCancelListener(DefaultUIController controller) {
        super(controller);
    }
}
