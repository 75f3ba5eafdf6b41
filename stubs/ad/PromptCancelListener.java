// Stand-in for AgentWeb's JavaScript prompt dialog cancel (not served), as the cancel button.
package ad;

import com.just.agentweb.e_2;

public class PromptCancelListener extends PromptCancelButtonListener {
    public PromptCancelListener(e_2 controller) {
        super(controller);
    }
}
