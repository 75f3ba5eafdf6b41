/*
 * Holds a root ConstraintLayout, a SmartRefreshLayout and a RecyclerView, so the code that creates
 * it can reach the refresh control and the list directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView vRecyclerView;

  public RefreshListBinding(ConstraintLayout rootView,
      SmartRefreshLayout refreshLayout, RecyclerView vRecyclerView) {
    // getRoot returns this field, not refreshLayout, so callers that attach the binding get the
    // outer layout.
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
