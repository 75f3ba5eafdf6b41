// Stand-in for AgentWeb's JavaScript prompt cancel button and back key (not served): cancels the
// pending result.
package ad;

import android.content.DialogInterface;

import com.just.agentweb.e_2;

public class PromptCancelButtonListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final e_2 controller;

    public PromptCancelButtonListener(e_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        e_2.n(controller.e);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        e_2.n(controller.e);
    }
}
