// Stand-in for AgentWeb's JavaScript confirm OK button (not served): confirms the pending result.
package ad;

import android.content.DialogInterface;

import com.just.agentweb.e_2;

public class ConfirmOkListener implements DialogInterface.OnClickListener {
    private final e_2 controller;

    public ConfirmOkListener(e_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (controller.f != null) {
            controller.f.confirm();
        }
    }
}
