package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Robolectric records startService() but never runs the service. This does what the system would
 * for the app's own services (FileDownloader's): create each once, then deliver onStartCommand for
 * every start. Call it from the test (main) thread, e.g. in a looper-idling loop.
 */
public final class StartedServices {
    private final Application app;
    private final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private int startId;

    public StartedServices(Application app) { this.app = app; }

    /** Runs the starts recorded since the last call. */
    public void run() throws ClassNotFoundException {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            ComponentName cn = i.getComponent();
            if (cn == null || !cn.getPackageName().equals(app.getPackageName())) continue;
            ServiceController<? extends Service> c = running.get(cn);
            if (c == null) {
                Class<? extends Service> cls = Class.forName(cn.getClassName()).asSubclass(Service.class);
                c = Robolectric.buildService(cls, i).create();
                running.put(cn, c);
            }
            c.withIntent(i).startCommand(0, ++startId);
        }
    }

    /** onDestroy for every service started here. */
    public void stopAll() {
        running.values().forEach(ServiceController::destroy);
        running.clear();
    }
}
