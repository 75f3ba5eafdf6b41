/*
 * Keeps references to one inflated layout's views, an avatar, name, description and download text,
 * a SmartRefreshLayout and a RecyclerView, under a ConstraintLayout root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for profile_page.
 */
public final class ProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final TextView desc;

  public final TextView download;

  public final SmartRefreshLayout mSmartRefreshLayout;

  public final TextView name;

  public final RecyclerView recycleview;

  /**
   * Each field is set once from the passed views and, being final, never rebound; the binding does
   * no view lookup itself.
   */
  public ProfileBinding(ConstraintLayout rootView, ImageView avatar, TextView desc,
      TextView download, SmartRefreshLayout mSmartRefreshLayout, TextView name,
      RecyclerView recycleview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.download = download;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.name = name;
    this.recycleview = recycleview;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
