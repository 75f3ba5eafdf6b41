package viewdebug;

import android.view.View;

/** Stand-in for ConstraintLayout's Debug.getName(View): the view id's entry name, or "UNKNOWN". */
public final class ViewNames {

    private ViewNames() {
    }

    public static String nameOf(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
