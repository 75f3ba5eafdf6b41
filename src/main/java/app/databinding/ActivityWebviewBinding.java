/*
 * Keeps references to one inflated layout's close icon, title text and WebView, under the
 * ConstraintLayout root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_webview.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView close;

  public final TextView title;

  public final WebView webView;

  /**
   * The constructor only assigns the views it is given; it neither finds nor checks them.
   */
  public ActivityWebviewBinding(ConstraintLayout rootView, ImageView close, TextView title,
      WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
