/*
 * Holds the views of the subscription screen's layout: an animation, close and confirm controls,
 * and a list. The constructor stores them, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for activity_subscription.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final ImageView closeButton;

  public final TextView confirmButton;

  /**
   * Typed as a ListView, so its rows come from a ListAdapter set elsewhere.
   */
  public final ListView subGrid;

  /**
   * Only stores the given views; it performs no lookups.
   */
  public ActivitySubscriptionBinding(ConstraintLayout rootView, LottieAnimationView animationView,
      ImageView closeButton, TextView confirmButton, ListView subGrid) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.subGrid = subGrid;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
