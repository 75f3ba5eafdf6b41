/*
 * Groups a root ConstraintLayout, a RecyclerView and a DualLayoutBinding for an included layout,
 * and returns the root from getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DualLayoutBinding innerBinding;

  public final RecyclerView recyclerView;

  public NestedListBinding(ConstraintLayout rootView, DualLayoutBinding dualLayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    // The constructor's dualLayout argument is kept under the name innerBinding.
    this.innerBinding = dualLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
