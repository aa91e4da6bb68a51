/*
 * Holds typed references to the diy_bg_raw_item layout: a LinearLayout root holding four preview
 * containers, three images, a blur SeekBar, a text view and three ColorSeekBar sliders. inflate
 * builds the tree and passes it to bind, which checks twelve IDs in field order and gives them to
 * the constructor in the same order. Because lookups stop at the first gap, a layout missing
 * several IDs reports only the earliest, starting with background_preview. Fields are final and
 * set once.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.ColorSeekBar;

public final class DiyBgRawItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundPreview;

  @NonNull
  public final ImageView bgImg;

  /**
   * Found under its own bg_img1 ID, distinct from bg_img.
   */
  @NonNull
  public final ImageView bgImg1;

  @NonNull
  public final LinearLayout bgPreview;

  @NonNull
  public final SeekBar blurImage;

  @NonNull
  public final LinearLayout blurPreview;

  @NonNull
  public final TextView blurTxt;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final ColorSeekBar colorSlider1;

  @NonNull
  public final ImageView textColorImg;

  @NonNull
  public final LinearLayout textColorPreview;

  /**
   * Note the lower-case c: the ID is textcolorSlider, unlike the textColor_ prefix of textColorImg
   * and textColorPreview.
   */
  @NonNull
  public final ColorSeekBar textcolorSlider;

  /**
   * Parameters follow the lookup order in bind; several share a type, such as the three
   * ColorSeekBar ones, so swapped arguments still compile.
   */
  public DiyBgRawItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundPreview, @NonNull ImageView bgImg, @NonNull ImageView bgImg1,
      @NonNull LinearLayout bgPreview, @NonNull SeekBar blurImage,
      @NonNull LinearLayout blurPreview, @NonNull TextView blurTxt,
      @NonNull ColorSeekBar colorSlider, @NonNull ColorSeekBar colorSlider1,
      @NonNull ImageView textColorImg, @NonNull LinearLayout textColorPreview,
      @NonNull ColorSeekBar textcolorSlider) {
    this.rootView = rootView;
    this.backgroundPreview = backgroundPreview;
    this.bgImg = bgImg;
    this.bgImg1 = bgImg1;
    this.bgPreview = bgPreview;
    this.blurImage = blurImage;
    this.blurPreview = blurPreview;
    this.blurTxt = blurTxt;
    this.colorSlider = colorSlider;
    this.colorSlider1 = colorSlider1;
    this.textColorImg = textColorImg;
    this.textColorPreview = textColorPreview;
    this.textcolorSlider = textcolorSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyBgRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyBgRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.diy_bg_raw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static DiyBgRawItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.background_preview;
      // Searches beneath the root, not the root itself; null here means the layout has no view
      // with this ID.
      LinearLayout backgroundPreview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPreview == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_img1;
      ImageView bgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg1 == null) {
        break missingId;
      }

      id = R.id.bg_preview;
      LinearLayout bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.blur_image;
      SeekBar blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.blur_preview;
      LinearLayout blurPreview = ViewBindings.findChildViewById(rootView, id);
      if (blurPreview == null) {
        break missingId;
      }

      id = R.id.blur_txt;
      TextView blurTxt = ViewBindings.findChildViewById(rootView, id);
      if (blurTxt == null) {
        break missingId;
      }

      id = R.id.colorSlider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.colorSlider1;
      ColorSeekBar colorSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider1 == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores removed and the next letter capitalised, so
      // textColor_img maps to textColorImg.
      id = R.id.textColor_img;
      ImageView textColorImg = ViewBindings.findChildViewById(rootView, id);
      if (textColorImg == null) {
        break missingId;
      }

      id = R.id.textColor_preview;
      LinearLayout textColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (textColorPreview == null) {
        break missingId;
      }

      id = R.id.textcolorSlider;
      ColorSeekBar textcolorSlider = ViewBindings.findChildViewById(rootView, id);
      if (textcolorSlider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all twelve
      // lookups passed.
      return new DiyBgRawItemBinding((LinearLayout) rootView, backgroundPreview, bgImg, bgImg1,
          bgPreview, blurImage, blurPreview, blurTxt, colorSlider, colorSlider1, textColorImg,
          textColorPreview, textcolorSlider);
    }
    // For example, with blur_txt missing the lookups stop there and the message ends with
    // <package>:id/blur_txt, even if later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
