package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for view binding's ViewBindings (androidx.viewbinding, not served) under the compiled
 * name and argument order (id, root) BillingActivity calls it with: ViewBindings.findChildViewById.
 */
public final class a_2 {
    private a_2() {
    }

    public static View h(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
