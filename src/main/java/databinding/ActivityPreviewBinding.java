/*
 * Holds the views of the preview screen's layout as final fields under a ConstraintLayout root.
 * The constructor stores views it is given, and getRoot hands back that root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding for activity_preview.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout adContainer;

  public final ImageView avatar;

  public final ImageView close;

  public final ImageView copy;

  public final TextView desc;

  public final ImageView download;

  public final TextView name;

  public final LinearLayout progressContainer;

  public final ImageView share;

  /**
   * A ViewPager, so previewed items are paged sideways within this one screen.
   */
  public final ViewPager viewpager;

  /**
   * Assigns each argument to its field and does no lookup; the argument order must match the
   * declared field order.
   */
  public ActivityPreviewBinding(ConstraintLayout rootView, LinearLayout adContainer,
      ImageView avatar, ImageView close, ImageView copy, TextView desc, ImageView download,
      TextView name, LinearLayout progressContainer, ImageView share, ViewPager viewpager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avatar = avatar;
    this.close = close;
    this.copy = copy;
    this.desc = desc;
    this.download = download;
    this.name = name;
    this.progressContainer = progressContainer;
    this.share = share;
    this.viewpager = viewpager;
  }

  /**
   * Returns the ConstraintLayout stored as rootView.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
