/*
 * Reads the bundled asset adonline.json, turns it into AdConfig objects and merges them into the
 * manager's configs map, keyed by each slot's type. The top-level JSON object only groups slots:
 * each of its values must be an array of slot objects, and the outer keys are then discarded. A
 * read failure or a top-level parse failure ends the run with nothing added. A bad group is
 * skipped, and the other groups still load.
 */
package app.ads;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigLoader implements Runnable {


    public final AdManager manager;

    public AdConfigLoader(AdManager manager) {
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    public void run() {


        // Lines are joined without separators, which is harmless for JSON because its line breaks
        // are only whitespace.
        final String json;
        {
            try {
                final AssetManager assetManager = manager.application.getAssets();
                InputStream inputStream = assetManager.open("adonline.json");

                InputStreamReader inputStreamReader =
                        new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                BufferedReader reader = new BufferedReader(inputStreamReader);

                StringBuilder textBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    textBuilder.append(line);
                }
                reader.close();
                inputStreamReader.close();
                json = textBuilder.toString();

            } catch (Exception e) {
                e.printStackTrace();
                // Without a readable file nothing is merged, so configs keeps whatever it already
                // held.
                return;
            }

        }

        HashMap<String, Object> jsons;
        {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> it = object.keys();

                HashMap<String, Object> jsonMap = new HashMap<>();
                while (it.hasNext()) {
                    String key = it.next();

                    jsonMap.put(key, object.get(key));


                }
                jsons = jsonMap;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("StringUtil", e.toString());
                jsons = null;
            }

        }
        if (jsons == null)
            return;
        final Set<String> keys = jsons.keySet();
        for (String key : keys) {
            HashMap<String, AdConfig> configTemp;
            {
                try {
                    // Each value is serialised again and parsed as an array; a value that is not
                    // an array throws, which drops only this group.
                    JSONArray adArray = new JSONArray(jsons.get(key).toString());
                    HashMap<String, AdConfig> typeConfigs = new HashMap<>();
                    for (int i = 0, len = adArray.length(); i < len; i++) {
                        AdConfig config = new AdConfig();
                        JSONObject slotJson = adArray.getJSONObject(i);

                        // height, width_cut and round are optional; when absent, height stays 0,
                        // widthCut stays 0 and round stays false.
                        if (slotJson.has("height"))
                            config.height = slotJson.getInt("height");
                        if (slotJson.has("width_cut"))
                            config.widthCut = slotJson.getInt("width_cut");
                        if (slotJson.has("round"))
                            config.round = slotJson.getBoolean("round");

                        // type and list are required: a missing one throws, and every slot already
                        // built for this group is discarded.
                        config.type = slotJson.getString("type");
                        JSONArray items = slotJson.getJSONArray("list");
                        int itemLen = items.length();
                        ArrayList<AdConfig.AdItem> itemsList = new ArrayList<>();
                        for (int j = 0; j < itemLen; j++) {

                            JSONObject itemJson = items.getJSONObject(j);
                            AdConfig.AdItem item = new AdConfig.AdItem();
                            item.adId = itemJson.getString("adId");

                            // Items whose type is applovin are kept only while the singleton
                            // manager is enabled; items of any other type are always kept. A
                            // missing adId or type throws and drops the whole group.
                            if (!itemJson.getString("type").equals("applovin") || AdManager.getInstance().enabled)
                                itemsList.add(item);


                        }
                        config.list = itemsList;
                        // Slots that share a type overwrite one another, so the last one read
                        // wins.
                        typeConfigs.put(config.type, config);
                    }
                    configTemp = typeConfigs;
                } catch (Exception e) {
                    e.printStackTrace();
                    configTemp = null;
                }
            }

            // putAll replaces any existing config of the same type, including one merged from an
            // earlier group.
            if (configTemp != null)
                manager.configs.putAll(configTemp);

        }
    }
}
