// Stand-in for AgentWeb's leave-the-app prompt callback (not served): the user's answer.
package ad;

public interface LeaveCallback {
    void onLeave(boolean leave);
}
