package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingActivity;

import databinding.ActivitySubscriptionBinding;

/**
 * Ends the purchase-success animation of the subscription screen: once it has played, the
 * animation view is hidden again.
 */
public final class PurchaseAnimationListener extends AnimatorListenerAdapter {
    private final BillingActivity activity;

    public PurchaseAnimationListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((ActivitySubscriptionBinding) BillingActivity.getBinding(activity)).animationView.setVisibility(View.GONE);
    }
}
