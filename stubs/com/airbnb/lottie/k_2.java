package com.airbnb.lottie;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import heartbeat.HeartBeatController;

/**
 * Stand-in for the compiled lambda that HeartBeatController.flushHeartBeats runs (Firebase
 * common's heartbeat store step, not served; not Lottie's): records today for the current user
 * agent. The second argument picks the lambda; only 1 is used.
 */
public final class k_2 implements Callable<Void> {
    private final HeartBeatController controller;

    public k_2(HeartBeatController controller, int which) {
        this.controller = controller;
    }

    @Override
    public Void call() {
        synchronized (controller) {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
            controller.heartBeatInfoProvider.get()
                    .storeHeartBeat(controller.userAgentProvider.get().getUserAgent(), today);
        }
        return null;
    }
}
