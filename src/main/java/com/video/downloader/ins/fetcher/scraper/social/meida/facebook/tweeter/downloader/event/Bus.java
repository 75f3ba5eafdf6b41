package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import vh.b_2;

public class Bus {
    /**
     * Keyed by runtime class, so a newer event of the same class replaces the stored one.
     */
    public static void postSticky(Object event) {
        b_2 bus = b_2.b();
        // remember the event as sticky for its type, then deliver it
        synchronized (bus.c) {
            bus.c.put(event.getClass(), event);
        }
        bus.e(event);
    }
    /**
     * Calling this again for an object already in the map does nothing.
     */
    public static void registerEventFor(Object event) {
        b_2 bus = b_2.b();
        boolean registered;
        // already registered subscribers are skipped
        synchronized (bus) {
            registered = bus.b_4.containsKey(event);
        }
        if (registered) {
            return;
        }
        b_2.b().i(event);
    }

    /**
     * Only objects found in the map are passed to k, so repeated calls are harmless.
     */
    public static void unregisterEventFor(Object event) {
        b_2 bus = b_2.b();
        boolean registered;
        synchronized (bus) {
            registered = bus.b_4.containsKey(event);
        }
        if (registered) {
            b_2.b().k(event);
        }
    }

    public static void post(Object data) {
        b_2.b().e(data);
    }
}
