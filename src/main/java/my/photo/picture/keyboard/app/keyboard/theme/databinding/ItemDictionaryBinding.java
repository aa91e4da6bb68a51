/*
 * Binds the item_dictionary layout to final, typed view fields, so callers reach its views without
 * doing their own lookups. An inflate overload inflates the layout, attaches it if asked, and
 * passes the new root to bind. Callers can also call bind on a tree they already have. bind looks
 * up the required children by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemDictionaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddFancyfont;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView fontTxt;

  @NonNull
  public final ConstraintLayout liner;

  @NonNull
  public final ProgressBar progressDownload;

  public ItemDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddFancyfont, @NonNull ImageView btnPremium,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView fontTxt,
      @NonNull ConstraintLayout liner, @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.btnAddFancyfont = btnAddFancyfont;
    this.btnPremium = btnPremium;
    this.constraintLayout6 = constraintLayout6;
    this.fontTxt = fontTxt;
    this.liner = liner;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root itself rather than
    // the parent. Here parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate passes false, so it
    // never reaches addView with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if btnPremium is absent, id is R.id.btnPremium, and constraintLayout6, font_txt and
    // progress_download are never looked up.
    missingId: {
      id = R.id.btn_add_fancyfont;
      TextView btnAddFancyfont = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFancyfont == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.font_txt;
      TextView fontTxt = ViewBindings.findChildViewById(rootView, id);
      if (fontTxt == null) {
        break missingId;
      }

      // liner needs no lookup because it is the root cast to ConstraintLayout. In a bound
      // instance, liner and rootView are the same view.
      ConstraintLayout liner = (ConstraintLayout) rootView;

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      return new ItemDictionaryBinding((ConstraintLayout) rootView, btnAddFancyfont, btnPremium,
          constraintLayout6, fontTxt, liner, progressDownload);
    }
    // getResourceName gives a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
