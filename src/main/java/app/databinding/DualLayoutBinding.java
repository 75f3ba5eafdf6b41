/*
 * Pairs a root ConstraintLayout with a nested ConstraintLayout named content; NestedListBinding
 * carries one of these as its inner binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public DualLayoutBinding(ConstraintLayout rootView, ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
