/*
 * Holds the download screen's views as public final fields, each set once by the constructor from
 * views a subclass passes in. DownloadScreenBinding pulls these views out of its mapped array and
 * hands them up in this constructor's parameter order, so that order is the contract between the
 * two classes.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.widget.FixGridView;

public abstract class AbstractDownloadBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView avatar;

  public final CardView banner;

  public final TextView desc;

  public final TextView download;

  public final TextView downloadSteps;

  public final ConstraintLayout downloading;

  public final EditText etText;

  public final FixGridView gridviewicon;

  public final ImageView img;

  public final ImageView imgType;

  public final ImageView imgType2;

  public final TextView name;

  public final TextView num;

  public final CircularProgressIndicator progress;

  public final TextView progressText;

  public final TextView teleJoin;

  public final LinearLayout tipGroup;

  public final TextView tvPaste;

  public final TextView understood;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The parameters run in alphabetical order of field name, not layout order. Swapping two
   * arguments of the same type, such as the ImageViews img, imgType and imgType2, would still
   * compile but would bind the wrong view.
   */
  public AbstractDownloadBinding(Object _bindingComponent, View _root,
      ImageView avatar, CardView banner, TextView desc, TextView download, TextView downloadSteps,
      ConstraintLayout downloading, EditText etText, FixGridView gridviewicon, ImageView img,
      ImageView imgType, ImageView imgType2, TextView name, TextView num,
      CircularProgressIndicator progress, TextView progressText, TextView teleJoin,
      LinearLayout tipGroup, TextView tvPaste, TextView understood) {
    // The parent takes the root first and the binding component second, the reverse of the order
    // this constructor receives them in.
    super(_root, _bindingComponent);
    this.avatar = avatar;
    this.banner = banner;
    this.desc = desc;
    this.download = download;
    this.downloadSteps = downloadSteps;
    this.downloading = downloading;
    this.etText = etText;
    this.gridviewicon = gridviewicon;
    this.img = img;
    this.imgType = imgType;
    this.imgType2 = imgType2;
    this.name = name;
    this.num = num;
    this.progress = progress;
    this.progressText = progressText;
    this.teleJoin = teleJoin;
    this.tipGroup = tipGroup;
    this.tvPaste = tvPaste;
    this.understood = understood;
  }
}
