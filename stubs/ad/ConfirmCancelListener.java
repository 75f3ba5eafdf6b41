// Stand-in for AgentWeb's JavaScript confirm dialog cancel (not served), as the cancel button.
package ad;

import com.just.agentweb.e_2;

public class ConfirmCancelListener extends ConfirmCancelButtonListener {
    public ConfirmCancelListener(e_2 controller) {
        super(controller);
    }
}
