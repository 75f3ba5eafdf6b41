/*
 * Delivers one snapshot to the pool's listener on a lane thread, then removes its id from the
 * lane's pending list.
 */
package download.queue;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Forwarding task. */
public final class DispatchTask implements Runnable {

    public final SnapshotFlowPool.FlowLane lane;
    public final MessageSnapshot snapshot;

    public DispatchTask(SnapshotFlowPool.FlowLane flowLane, MessageSnapshot messageSnapshot) {
        this.lane = flowLane;
        this.snapshot = messageSnapshot;
    }

    @Override
    public void run() {
        this.lane.pool.listener.onMessage(this.snapshot);
        // Integer.valueOf selects remove(Object), so one matching id is dropped rather than the
        // element at that index. This runs after delivery, so if onMessage throws, the id stays
        // pending.
        this.lane.pendingIds.remove(Integer.valueOf(this.snapshot.getId()));
    }
}
