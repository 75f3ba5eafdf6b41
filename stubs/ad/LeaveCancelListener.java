// Stand-in for AgentWeb's leave-the-app prompt cancel button (not served): the user stays.
package ad;

public class LeaveCancelListener extends LeaveConfirmListener {
    public LeaveCancelListener(LeaveCallback callback) {
        super(callback, false);
    }
}
