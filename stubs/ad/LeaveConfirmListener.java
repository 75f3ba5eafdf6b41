// Stand-in for AgentWeb's leave-the-app prompt buttons (not served): answers the callback.
package ad;

import android.content.DialogInterface;

public class LeaveConfirmListener implements DialogInterface.OnClickListener {
    private final LeaveCallback callback;
    private final boolean leave;

    public LeaveConfirmListener(LeaveCallback callback) {
        this(callback, true);
    }

    LeaveConfirmListener(LeaveCallback callback, boolean leave) {
        this.callback = callback;
        this.leave = leave;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onLeave(leave);
        }
    }
}
