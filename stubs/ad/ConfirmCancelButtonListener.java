// Stand-in for AgentWeb's JavaScript confirm cancel button and back key (not served): cancels the
// pending result.
package ad;

import android.content.DialogInterface;

import com.just.agentweb.DefaultUIController;

public class ConfirmCancelButtonListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final DefaultUIController controller;

    public ConfirmCancelButtonListener(DefaultUIController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DefaultUIController.cancel(controller.pendingConfirm);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DefaultUIController.cancel(controller.pendingConfirm);
    }
}
