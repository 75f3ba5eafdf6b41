/*
 * Binds a list layout whose root is a ConstraintLayout, reading three child views from a mapped
 * array by the slots in its static table. Unlike DownloadScreenBinding, it hands no views to its
 * parent, which takes only the root and component. A lock-guarded dirty flag is set on
 * construction, cleared by o() and tested by q().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public final class FileListBinding extends SimpleViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_NoResult, 1);
    sViewsWithIds.put(R.id.swiperefresh, 2);
    sViewsWithIds.put(R.id.rv_fileList, 3);
  }

  public FileListBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 is the three mapped ids at slots 1 to 3, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.u(root, 4, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the parent constructor runs
  private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    final RecyclerView rvFileList = (RecyclerView) bindings[3];
    final SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) bindings[2];
    final TextView tvNoResult = (TextView) bindings[1];

    ((ConstraintLayout) bindings[0]).setTag(null);

    // Tags the root with this binding under R.id.dataBinding so the binding can be looked up from
    // the view.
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
