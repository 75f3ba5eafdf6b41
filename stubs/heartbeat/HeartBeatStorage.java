package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Firebase common's HeartBeatInfoStorage (not served): the dates each user agent was
 * used on, one preferences file per persistence key.
 */
public final class HeartBeatStorage {
    private final SharedPreferences prefs;

    public HeartBeatStorage(Context context, String persistenceKey) {
        prefs = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    /**
     * Every date is kept with no cap, unlike Firebase's HeartBeatInfoStorage, which drops the
     * oldest stored date once thirty heartbeats are held.
     */
    public synchronized void storeHeartBeat(String userAgent, String date) {
        Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, Collections.emptySet()));
        dates.add(date);
        prefs.edit().putStringSet(userAgent, dates).commit();
    }

    public synchronized ArrayList<HeartBeatEntry> getHeartBeats() {
        ArrayList<HeartBeatEntry> heartBeats = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                ArrayList<String> dates = new ArrayList<>((Set<String>) entry.getValue());
                Collections.sort(dates);
                heartBeats.add(new HeartBeatResult(entry.getKey(), dates));
            }
        }
        return heartBeats;
    }

    public synchronized void clearHeartBeats() {
        prefs.edit().clear().commit();
    }
}
