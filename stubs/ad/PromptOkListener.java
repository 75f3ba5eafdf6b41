// Stand-in for AgentWeb's JavaScript prompt OK button (not served): answers with the typed text.
package ad;

import android.content.DialogInterface;
import android.widget.EditText;

import com.just.agentweb.e_2;

public class PromptOkListener implements DialogInterface.OnClickListener {
    private final e_2 controller;
    private final EditText input;

    public PromptOkListener(e_2 controller, EditText input) {
        this.controller = controller;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (controller.e != null) {
            controller.e.confirm(input.getText().toString());
        }
    }
}
