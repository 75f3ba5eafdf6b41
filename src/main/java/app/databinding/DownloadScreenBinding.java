/*
 * Binds the download screen layout, whose root is a ScrollView, by fetching its views into an
 * array and passing nineteen of them to AbstractDownloadBinding. The static table gives each view
 * id an array slot, and the constructor reads each view back from that slot with a cast. A
 * dirty-flag field guarded by this object's lock is set on construction and cleared by o(); q()
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.widget.FixGridView;

public final class DownloadScreenBinding extends AbstractDownloadBinding {
  /**
   * Slots start at 1 because slot 0 of the array is the root view. The 22 entries here plus that
   * slot give the size 23 passed below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 and is set to 1 in the constructor. Both values are nonzero, so q() returns true
   * until o() stores 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.RLEdittextLayout, 1);
    sViewsWithIds.put(R.id.et_text, 2);
    sViewsWithIds.put(R.id.RLDownloadLayout, 3);
    sViewsWithIds.put(R.id.tv_paste, 4);
    sViewsWithIds.put(R.id.download, 5);
    sViewsWithIds.put(R.id.support_platform, 6);
    sViewsWithIds.put(R.id.gridviewicon, 7);
    sViewsWithIds.put(R.id.downloading, 8);
    sViewsWithIds.put(R.id.img, 9);
    sViewsWithIds.put(R.id.img_type, 10);
    sViewsWithIds.put(R.id.img_type2, 11);
    sViewsWithIds.put(R.id.avatar, 12);
    sViewsWithIds.put(R.id.name, 13);
    sViewsWithIds.put(R.id.desc, 14);
    sViewsWithIds.put(R.id.num, 15);
    sViewsWithIds.put(R.id.progress, 16);
    sViewsWithIds.put(R.id.progress_text, 17);
    sViewsWithIds.put(R.id.banner, 18);
    sViewsWithIds.put(R.id.tele_join, 19);
    sViewsWithIds.put(R.id.tip_group, 20);
    sViewsWithIds.put(R.id.download_steps, 21);
    sViewsWithIds.put(R.id.understood, 22);
  }

  public DownloadScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The array is built inside the this(...) call because Java allows no statement before a
    // constructor's first call.
    this(bindingComponent, root, ViewDataBinding.u(root, 23, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the parent constructor runs
  private DownloadScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index matches the slot given to that id above; for example, R.id.avatar was put at 12
    // and is read from bindings[12]. The arguments follow the parent's parameter order, not slot
    // order.
    super(bindingComponent, root, (ImageView) bindings[12]
        , (CardView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[21]
        , (ConstraintLayout) bindings[8]
        , (EditText) bindings[2]
        , (FixGridView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (CircularProgressIndicator) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[22]
        );
    final LinearLayout RLDownloadLayout = (LinearLayout) bindings[3];
    final RelativeLayout RLEdittextLayout = (RelativeLayout) bindings[1];
    final LinearLayout supportPlatform = (LinearLayout) bindings[6];

    ((ScrollView) bindings[0]).setTag(null);

    // Stores this binding on the root under the R.id.dataBinding key, so code holding only the
    // view can get it back through getTag with that key.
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
