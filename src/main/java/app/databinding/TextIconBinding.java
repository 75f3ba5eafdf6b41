/*
 * Holds a LinearLayout root with an ImageView icon and an AppCompatTextView label. getRoot returns
 * the LinearLayout so the pair can be added as a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextIconBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final AppCompatTextView text;

  public TextIconBinding(LinearLayout rootView, ImageView icon,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
