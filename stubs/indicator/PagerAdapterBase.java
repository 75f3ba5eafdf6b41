// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served here): what a navigator shows.
package indicator;

import android.content.Context;
import android.view.View;

public abstract class PagerAdapterBase {
    public abstract int getCount();

    /** The title of tab index; the navigator marks the current one selected (View.setSelected). */
    public abstract View getTitleView(Context context, int index);

    /** The view drawn under the selected title, or null for none. */
    public abstract View getIndicator(Context context);
}
