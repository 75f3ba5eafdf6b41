/*
 * Holds the three views of a tabbed screen, an indicator, a pager and a layout, which the
 * TabsBinding subclass hands in once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AbstractTabsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final LinearLayout adContainerNotEmpty;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewpager;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AbstractTabsBinding(Object _bindingComponent, View _root,
      LinearLayout adContainerNotEmpty, MagicIndicator magicIndicator, ViewPager viewpager) {
    // The root is passed first and the component second, the reverse of the order received.
    super(_root, _bindingComponent);
    this.adContainerNotEmpty = adContainerNotEmpty;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }
}
