/*
 * Holds a layout's root together with a thumbnail image and a frame container, and returns that
 * root through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout container;

  public final ImageView thumbnail;

  /**
   * Takes the thumbnail before the container, unlike the field order, so callers must pass them in
   * this order.
   */
  public ContainerImageBinding(ConstraintLayout rootView, ImageView thumbnail,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.thumbnail = thumbnail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
