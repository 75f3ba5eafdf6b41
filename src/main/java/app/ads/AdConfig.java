/*
 * Plain data for one ad slot: its type key, sizing, corner rounding and ordered ad unit ids.
 */
package app.ads;

import java.util.ArrayList;

public final class AdConfig {
    public String type;
    public ArrayList<AdItem> list;
    public int height;
    public int widthCut = 0;
    public boolean round;

    public static final class AdItem {
        public String adId;
    }
}
