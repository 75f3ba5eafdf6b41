// Stand-in for AgentWeb's JavaScript prompt dialog cancel (not served), as the cancel button.
package ad;

import com.just.agentweb.DefaultUIController;

public class PromptCancelListener extends PromptCancelButtonListener {
    public PromptCancelListener(DefaultUIController controller) {
        super(controller);
    }
}
