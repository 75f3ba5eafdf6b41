// Stand-in for AgentWeb's JavaScript prompt OK button (not served): answers with the typed text.
package ad;

import android.content.DialogInterface;
import android.widget.EditText;

import com.just.agentweb.DefaultUIController;

public class PromptOkListener implements DialogInterface.OnClickListener {
    private final DefaultUIController controller;
    private final EditText input;

    public PromptOkListener(DefaultUIController controller, EditText input) {
        this.controller = controller;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (controller.pendingPrompt != null) {
            controller.pendingPrompt.confirm(input.getText().toString());
        }
    }
}
