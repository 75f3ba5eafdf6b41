/*
 * Binds a how-to layout with a NestedScrollView root. Its static table gives 26 view ids the slots
 * 1 to 26, and the constructor casts each slot back to a LinearLayout, TextView or ImageView. None
 * of those views reaches the parent, which receives only the root and binding component. The same
 * lock-guarded dirty flag as in the other data bindings marks the binding as pending from
 * construction until o() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public final class HowToBinding extends BareViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The flag is nonzero both at -1 and after the constructor sets it to 1, so q() stays true until
   * o() writes 0.
   */
  public long mDirtyFlags = -1L;

  static {
    // Each slot number here is the index the constructor casts from; for example, im_howto9 at 25
    // is read as an ImageView from bindings[25]. Changing one number means changing that cast too.
    sViewsWithIds.put(R.id.LLHowToLayout, 1);
    sViewsWithIds.put(R.id.tvHowToHeadOne, 2);
    sViewsWithIds.put(R.id.tvHowToHeadOneIns, 3);
    sViewsWithIds.put(R.id.LLHowToOne, 4);
    sViewsWithIds.put(R.id.tvHowTo1, 5);
    sViewsWithIds.put(R.id.im_howto1, 6);
    sViewsWithIds.put(R.id.tvHowTo2, 7);
    sViewsWithIds.put(R.id.im_howto2, 8);
    sViewsWithIds.put(R.id.tvHowToHeadTwo, 9);
    sViewsWithIds.put(R.id.tvHowTo3, 10);
    sViewsWithIds.put(R.id.im_howto3, 11);
    sViewsWithIds.put(R.id.tvHowTo4, 12);
    sViewsWithIds.put(R.id.im_howto4, 13);
    sViewsWithIds.put(R.id.tvHowToHeadOnetik, 14);
    sViewsWithIds.put(R.id.tvHowTo5, 15);
    sViewsWithIds.put(R.id.im_howto5, 16);
    sViewsWithIds.put(R.id.tvHowTo6, 17);
    sViewsWithIds.put(R.id.im_howto6, 18);
    sViewsWithIds.put(R.id.tvHowTo7, 19);
    sViewsWithIds.put(R.id.im_howto7, 20);
    sViewsWithIds.put(R.id.tvHowToHeadOnefb, 21);
    sViewsWithIds.put(R.id.tvHowTo8, 22);
    sViewsWithIds.put(R.id.im_howto8, 23);
    sViewsWithIds.put(R.id.tvHowTo9, 24);
    sViewsWithIds.put(R.id.im_howto9, 25);
    sViewsWithIds.put(R.id.understood, 26);
  }

  public HowToBinding(DataBindingComponent bindingComponent, View root) {
    // 27 is the highest slot, 26 for understood, plus one because slot 0 holds the root
    // NestedScrollView.
    this(bindingComponent, root, ViewDataBinding.u(root, 27, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the parent constructor runs
  private HowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent is built from the root and component alone, so the casts below run only after it
    // exists.
    super(bindingComponent, root);
    final LinearLayout LLHowToLayout = (LinearLayout) bindings[1];
    final LinearLayout LLHowToOne = (LinearLayout) bindings[4];
    final ImageView imHowto1 = (ImageView) bindings[6];
    final ImageView imHowto2 = (ImageView) bindings[8];
    final ImageView imHowto3 = (ImageView) bindings[11];
    final ImageView imHowto4 = (ImageView) bindings[13];
    final ImageView imHowto5 = (ImageView) bindings[16];
    final ImageView imHowto6 = (ImageView) bindings[18];
    final ImageView imHowto7 = (ImageView) bindings[20];
    final ImageView imHowto8 = (ImageView) bindings[23];
    final ImageView imHowto9 = (ImageView) bindings[25];
    final TextView tvHowTo1 = (TextView) bindings[5];
    final TextView tvHowTo2 = (TextView) bindings[7];
    final TextView tvHowTo3 = (TextView) bindings[10];
    final TextView tvHowTo4 = (TextView) bindings[12];
    final TextView tvHowTo5 = (TextView) bindings[15];
    final TextView tvHowTo6 = (TextView) bindings[17];
    final TextView tvHowTo7 = (TextView) bindings[19];
    final TextView tvHowTo8 = (TextView) bindings[22];
    final TextView tvHowTo9 = (TextView) bindings[24];
    final TextView tvHowToHeadOne = (TextView) bindings[2];
    final TextView tvHowToHeadOneIns = (TextView) bindings[3];
    final TextView tvHowToHeadOnefb = (TextView) bindings[21];
    final TextView tvHowToHeadOnetik = (TextView) bindings[14];
    final TextView tvHowToHeadTwo = (TextView) bindings[9];
    // understood is the last slot in the table. bindings[0] is not among these locals because it
    // is the root, whose tag is cleared next.
    final TextView understood = (TextView) bindings[26];

    ((NestedScrollView) bindings[0]).setTag(null);

    // Registering the binding on the root under R.id.dataBinding lets a caller that has only the
    // view retrieve it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The flag is written under this object's lock, as o() and q() do, so whichever thread
        // later calls q() sees the write.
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
