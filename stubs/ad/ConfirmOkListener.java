// Stand-in for AgentWeb's JavaScript confirm OK button (not served): confirms the pending result.
package ad;

import android.content.DialogInterface;

import com.just.agentweb.DefaultUIController;

public class ConfirmOkListener implements DialogInterface.OnClickListener {
    private final DefaultUIController controller;

    public ConfirmOkListener(DefaultUIController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (controller.pendingConfirm != null) {
            controller.pendingConfirm.confirm();
        }
    }
}
