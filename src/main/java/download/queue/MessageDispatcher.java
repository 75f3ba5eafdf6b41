/*
 * Routes download message snapshots to a listener. Snapshots marked IFlowDirectly go straight to
 * this dispatcher's listener on the calling thread. All other snapshots are queued on one of the
 * pool's single-thread lanes, which is chosen while holding a lock on the lane list. A snapshot
 * whose id is already pending on a lane joins that lane, so a task's snapshots run one at a time
 * in queue order.
 */
package download.queue;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;

public final class MessageDispatcher {
    public volatile SnapshotFlowPool pool;
    public volatile MessageListener listener;

    public void dispatch(final MessageSnapshot messageSnapshot) {
        if (messageSnapshot instanceof IFlowDirectly) {
            if (listener != null) {
                // Direct snapshots use this field's listener, while pooled ones reach the pool's
                // listener through DispatchTask, and the two can differ.
                listener.onMessage(messageSnapshot);
            }
        } else {
            // With no pool set, non-direct snapshots are dropped silently.
            if (this.pool == null) return;

            SnapshotFlowPool pool = this.pool;

            SnapshotFlowPool.FlowLane lane = null;

            try {
                synchronized (pool.lanes) {
                    int id = messageSnapshot.getId();
                    // Snapshots of one task stay on the lane that already handles it
                    for (SnapshotFlowPool.FlowLane flowLane : (ArrayList<SnapshotFlowPool.FlowLane>) pool.lanes) {

                        if (flowLane.pendingIds.contains(id)) {
                            lane = flowLane;
                            break;
                        }
                    }
                    // Otherwise take an idle lane, or the one with the fewest pending tasks
                    if (lane == null) {
                        // Zero means there is no candidate yet. A lane is taken only if it has
                        // fewer pending ids than the best so far, so ties go to the earlier lane;
                        // for example, sizes [3,1,2,1,4] pick the second lane.
                        int minPending = 0;
                        for (SnapshotFlowPool.FlowLane flowLane : (ArrayList<SnapshotFlowPool.FlowLane>) pool.lanes) {

                            if (flowLane.pendingIds.size() <= 0) {
                                lane = flowLane;
                                break;
                            }
                            if (minPending != 0 && flowLane.pendingIds.size() >= minPending) {
                                continue;
                            }
                            minPending = flowLane.pendingIds.size();
                            lane = flowLane;
                        }
                    }

                    // The id is added once per snapshot, so one id can appear several times and
                    // the list size counts queued snapshots, not tasks.
                    lane.pendingIds.add(id);
                }
            } finally {
                // Submission happens outside the lock on the lane list.
                lane.executor.execute(new DispatchTask(lane, messageSnapshot));

            }
        }
    }

    public interface MessageListener {

        void onMessage(MessageSnapshot messageSnapshot);
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this instance when InstanceHolder is first accessed.
         */
        public static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }
}
