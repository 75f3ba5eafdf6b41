/*
 * Binds a tabbed layout with a ConstraintLayout root, reading four views from a mapped array and
 * passing the indicator, pager and layout up to AbstractTabsBinding. The RelativeLayout at slot 1
 * stays a local. A dirty flag under this object's lock is set on construction, cleared by o() and
 * checked by q().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabsBinding extends AbstractTabsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.RLTab, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.ad_container_not_empty, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }

  public TabsBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 is slots 1 to 4 from the table, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.u(root, 5, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the parent constructor runs
  private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order: the ad container at slot 3, the indicator
    // at 2 and the pager at 4.
    super(bindingComponent, root, (LinearLayout) bindings[3]
        , (MagicIndicator) bindings[2]
        , (ViewPager) bindings[4]
        );
    final RelativeLayout RLTab = (RelativeLayout) bindings[1];

    ((ConstraintLayout) bindings[0]).setTag(null);

    // Stores the binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    v();
  }

  // Bindings ran: nothing is dirty any more
  @Override
  public void o() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  // Whether a rebind is still pending
  @Override
  public boolean q() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }
}
