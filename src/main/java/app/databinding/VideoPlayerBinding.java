/*
 * Holds a root ConstraintLayout with an ExoPlayer PlayerView and returns the root from getRoot, so
 * a screen can attach the layout and reach the player view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PlayerView playerView;

  public VideoPlayerBinding(ConstraintLayout rootView, PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
