/*
 * Builds five lanes at construction, each a single-thread executor with its own list of pending
 * task ids, and keeps the listener that lane tasks deliver to. MessageDispatcher picks a lane from
 * this list, and DispatchTask later reads the listener through the lane.
 */
package download.queue;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.NamedThreadFactory;
import util.JsUtils;

public final class SnapshotFlowPool {
    public final MessageDispatcher.MessageListener listener;
    public final ArrayList lanes;

    public SnapshotFlowPool(MessageDispatcher.MessageListener messageListener) {
        this.listener = messageListener;
        lanes = new ArrayList();
        for (int index = 0; index < 5; index++) {
            this.lanes.add(new FlowLane(index));
        }
    }

    public final class FlowLane {
        // Owning pool; DispatchTask reads the listener through it
        final SnapshotFlowPool pool = SnapshotFlowPool.this;
        public final ArrayList pendingIds = new ArrayList<>();
        public final ThreadPoolExecutor executor;

        public FlowLane(int lanePosition) {
            String threadName = JsUtils.format("Flow-", lanePosition);
            LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
            ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, workQueue, new NamedThreadFactory(threadName));
            // Lets the single worker thread end after 15 seconds idle, so an idle lane holds no
            // thread; the next task starts a new one.
            threadPool.allowCoreThreadTimeOut(true);
            this.executor = threadPool;
        }
    }
}
