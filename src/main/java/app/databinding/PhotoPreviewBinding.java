/*
 * Holds a root ConstraintLayout with a PhotoView from the PhotoView library and a ProgressBar.
 * getRoot hands back the root so the whole layout can be attached as one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PhotoView photoView;

  public final ProgressBar progressBar;

  public PhotoPreviewBinding(ConstraintLayout rootView, PhotoView photoView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
