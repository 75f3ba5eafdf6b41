/*
 * Adds no views of its own and only forwards the root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BareViewBinding extends ViewDataBinding {
  public BareViewBinding(Object _bindingComponent, View _root) {
    super(_root, _bindingComponent);
  }
}
