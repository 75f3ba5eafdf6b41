/*
 * Runs on the controller's executor to turn the stored heartbeats into one string. It reads every
 * entry from a fresh HeartBeatStorage, clears the storage, and builds an object with a heartbeats
 * array of {agent, dates} entries and version "2". That JSON text is then compressed and encoded.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the heartbeat header: the stored heartbeats as JSON, gzipped and Base64 encoded.
 */
public final class HeartBeatJsonCallable implements Callable {
    public final HeartBeatController controller;

    public HeartBeatJsonCallable(HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = this.controller;
        // Locks the controller so two header builds cannot read and clear the storage at the same
        // time.
        synchronized (heartBeatController) {
            HeartBeatStorage storage = heartBeatController.heartBeatInfoProvider.get();
            ArrayList<HeartBeatEntry> heartBeats = storage.getHeartBeats();
            // The storage is cleared before encoding, so each entry is handed out only once. An
            // empty storage still produces an encoded object with an empty heartbeats array.
            storage.clearHeartBeats();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < heartBeats.size(); i++) {
                HeartBeatEntry heartBeat = heartBeats.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartBeat.getUserAgent());
                entry.put("dates", new JSONArray(heartBeat.getUsedDates()));
                jSONArray.put(entry);
            }
            JSONObject jsonHeartBeats = new JSONObject();
            jsonHeartBeats.put("heartbeats", jSONArray);
            jsonHeartBeats.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // Gzip writes into the Base64 stream, giving Base64(gzip(json)). Closing the inner
                // stream first writes the gzip trailer, and closing the outer stream flushes the
                // last Base64 group.
                try (OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(jsonHeartBeats.toString().getBytes("UTF-8"));
                }
            }
            // Read only after both streams are closed, so the buffer holds the complete output,
            // which is ASCII text.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
