package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import org.greenrobot.eventbus.EventBus;

public class Bus {
    /**
     * Keyed by runtime class, so a newer event of the same class replaces the stored one.
     */
    public static void postSticky(Object event) {
        EventBus bus = EventBus.getDefault();
        // remember the event as sticky for its type, then deliver it
        bus.postSticky(event);
    }
    /**
     * Calling this again for an object already in the map does nothing.
     */
    public static void registerEventFor(Object event) {
        EventBus bus = EventBus.getDefault();
        boolean registered;
        // already registered subscribers are skipped
        synchronized (bus) {
            registered = bus.isRegistered(event);
        }
        if (registered) {
            return;
        }
        EventBus.getDefault().register(event);
    }

    /**
     * Only registered objects are unregistered, so repeated calls are harmless.
     */
    public static void unregisterEventFor(Object event) {
        EventBus bus = EventBus.getDefault();
        boolean registered;
        synchronized (bus) {
            registered = bus.isRegistered(event);
        }
        if (registered) {
            EventBus.getDefault().unregister(event);
        }
    }

    public static void post(Object data) {
        EventBus.getDefault().post(data);
    }
}
