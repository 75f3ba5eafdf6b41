/*
 * Keeps references to one inflated layout's views, a close icon and a FrameLayout under a
 * ConstraintLayout root, which getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_private_folder.
 */
public final class ActivityPrivateFolderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView close;

  public final FrameLayout frame;

  /**
   * Stores the passed views exactly as given, with no lookup or null checks.
   */
  public ActivityPrivateFolderBinding(ConstraintLayout rootView, ImageView close,
      FrameLayout frame) {
    this.rootView = rootView;
    this.close = close;
    this.frame = frame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
