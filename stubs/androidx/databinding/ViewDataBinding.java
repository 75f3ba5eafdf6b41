// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served here),
// with the members the app's generated bindings call under their compiled names: u = mapBindings,
// v = requestRebind, o = executeBindings, q = hasPendingBindings, s = inflate.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root, Object bindingComponent) {
        this.root = root;
    }

    /**
     * The views of a bound layout by slot: slot 0 is the root, and each id of viewsWithIds fills the
     * slot it maps to (null where the layout lacks that id).
     */
    public static Object[] u(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return bindings;
    }

    /** Inflates a data-bound layout without a parent. */
    public static ViewDataBinding s(LayoutInflater inflater, int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    /** Runs the pending bindings now. */
    public void v() {
        o();
    }

    public abstract void o();

    public abstract boolean q();

    @Override
    public View getRoot() {
        return root;
    }
}
