/*
 * Holds the views of the main activity's layout as final fields, one per view, so callers reach
 * them without lookups. The constructor only stores views it is handed, and getRoot returns the
 * outer DrawerLayout that the layout hangs from.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for activity_main; its root is also its drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's outermost view and the only one getRoot returns; with drawerLayout it is the
   * drawer.
   */
  public final DrawerLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final RelativeLayout browserbar;

  public final DrawerLayout drawerLayout;

  public final EditText etText;

  public final FrameLayout flSideBar;

  public final NavigationView navView;

  public final ImageView openDrawer;

  public final ImageView privateFolder;

  /**
   * A Lottie view, so this control plays an animation rather than showing a still icon.
   */
  public final LottieAnimationView removeAds;

  public final ImageView searchGo;

  public final ImageView toins;

  public final RelativeLayout toolbar;

  /**
   * Takes every view already found and assigns each to its field. It does no inflation or lookup
   * itself, and nothing here checks that the views come from one inflated layout.
   */
  public ActivityMainBinding(DrawerLayout rootView, BottomNavigationView bottomNavigationView,
      RelativeLayout browserbar, DrawerLayout drawerLayout, EditText etText, FrameLayout flSideBar,
      NavigationView navView, ImageView openDrawer, ImageView privateFolder,
      LottieAnimationView removeAds, ImageView searchGo, ImageView toins, RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.browserbar = browserbar;
    this.drawerLayout = drawerLayout;
    this.etText = etText;
    this.flSideBar = flSideBar;
    this.navView = navView;
    this.openDrawer = openDrawer;
    this.privateFolder = privateFolder;
    this.removeAds = removeAds;
    this.searchGo = searchGo;
    this.toins = toins;
    this.toolbar = toolbar;
  }

  /**
   * This is the ViewBinding contract: it returns the very object passed in as rootView.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
