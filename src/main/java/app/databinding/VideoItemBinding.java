/*
 * Binds a list item layout with a CardView root, fetching four child views into locals by the
 * slots in its static table. The parent receives only the root and component, so those views stay
 * inside the constructor. A lock-guarded dirty flag is set on construction, cleared by o() and
 * read by q().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public final class VideoItemBinding extends PlainViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rl_main, 1);
    sViewsWithIds.put(R.id.pc, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.tv_fileName, 4);
  }

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 covers slots 1 to 4, plus slot 0, which holds the CardView root.
    this(bindingComponent, root, ViewDataBinding.u(root, 5, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the parent constructor runs
  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    final ImageView iv_play = (ImageView) bindings[3];
    final ImageView pc = (ImageView) bindings[2];
    final RelativeLayout rl_main = (RelativeLayout) bindings[1];
    final TextView tv_fileName = (TextView) bindings[4];

    ((CardView) bindings[0]).setTag(null);

    // Tags the root view with this binding under R.id.dataBinding so the view can lead back to it.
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
