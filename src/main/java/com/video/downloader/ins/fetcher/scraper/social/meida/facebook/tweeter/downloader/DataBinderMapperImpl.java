/*
 * Resolves data binding classes for this module's layouts. A layout resource id is first turned
 * into a small internal constant through a SparseIntArray, then the view's tag must equal the
 * expected "layout/<name>_0" string before the matching binding is constructed. Layouts not in the
 * table give null. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString maps binding variable ids to names. collectDependencies adds the base
 * adapters mapper so that its layouts are resolved too.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FileListBinding;
import app.databinding.TabsBinding;
import app.databinding.DownloadScreenBinding;
import app.databinding.VideoItemBinding;
import app.databinding.HowToBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * marks an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTALL = 1;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 2;

  private static final int LAYOUT_FRAGMENTHOMEBOTTOM = 3;

  private static final int LAYOUT_ITEMSFILEVIEW = 4;

  private static final int LAYOUT_LAYOUTHOWTO = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Binding class names don't follow the layout names: fragment_all uses FileListBinding,
    // fragment_home_bottom uses DownloadScreenBinding, and so on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bottom, LAYOUT_FRAGMENTHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to, LAYOUT_LAYOUTHOWTO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.items_file_view maps to 4 and goes on to the tag check, while a layout
    // from another module maps to 0 and returns null for another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every mapped layout must carry its tag; a view without one throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALL: {
          // Only the _0 tag is accepted, so each layout has a single configuration here.
          if ("layout/fragment_all_0".equals(tag)) {
            return new FileListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBOTTOM: {
          if ("layout/fragment_home_bottom_0".equals(tag)) {
            return new DownloadScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSFILEVIEW: {
          if ("layout/items_file_view_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOWTO: {
          if ("layout/layout_how_to_0".equals(tag)) {
            return new HowToBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is listed for the multi-view form, so the switch has no cases and any
      // tagged array ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag string gives back the layout resource id, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_home_bottom_0", R.layout.fragment_home_bottom);
      sKeys.put("layout/items_file_view_0", R.layout.items_file_view);
      sKeys.put("layout/layout_how_to_0", R.layout.layout_how_to);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
