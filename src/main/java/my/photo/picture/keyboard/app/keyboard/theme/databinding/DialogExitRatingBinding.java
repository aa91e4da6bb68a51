/*
 * Holds typed references to every view of the dialog_exit_rating layout. Either inflate overload
 * builds the tree and passes it to bind, which searches beneath a CardView root for nine IDs in a
 * fixed order and hands the found views to the constructor. bind also works alone on a tree
 * inflated elsewhere. The ad slot is an included layout, so it is kept as a nested binding rather
 * than a plain view.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rateus.rateusexitdialog.view.RatingBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class DialogExitRatingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Wraps the view found under ad_rel_bottom_native; views inside that included layout are reached
   * through this nested binding.
   */
  @NonNull
  public final GlobalNativeLayoutBinding adRelBottomNative;

  @NonNull
  public final AppCompatTextView buttonWhite;

  @NonNull
  public final AppCompatTextView buttonYellow;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imageCartoon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only stores the given views and checks nothing; bind is the path that finds each one under the
   * same root before calling this.
   */
  public DialogExitRatingBinding(@NonNull CardView rootView,
      @NonNull GlobalNativeLayoutBinding adRelBottomNative,
      @NonNull AppCompatTextView buttonWhite, @NonNull AppCompatTextView buttonYellow,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView imageCartoon,
      @NonNull RatingBar ratingBar, @NonNull ConstraintLayout ratingContainer,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.adRelBottomNative = adRelBottomNative;
    this.buttonWhite = buttonWhite;
    this.buttonYellow = buttonYellow;
    this.guideLine = guideLine;
    this.imageCartoon = imageCartoon;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout attributes
    // are resolved against it, and since attaching is done by hand below, a true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_exit_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogExitRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_rel_bottom_native;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and gives null when no such view exists.
      View adRelBottomNative = ViewBindings.findChildViewById(rootView, id);
      if (adRelBottomNative == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding here, before the remaining eight IDs are
      // checked.
      GlobalNativeLayoutBinding binding_adRelBottomNative = GlobalNativeLayoutBinding.bind(adRelBottomNative);

      id = R.id.button_white;
      AppCompatTextView buttonWhite = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhite == null) {
        break missingId;
      }

      id = R.id.button_yellow;
      AppCompatTextView buttonYellow = ViewBindings.findChildViewById(rootView, id);
      if (buttonYellow == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_cartoon;
      AppCompatImageView imageCartoon = ViewBindings.findChildViewById(rootView, id);
      if (imageCartoon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_container;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects a CardView at the top of the layout; any other root type throws
      // ClassCastException here, only after all nine lookups succeeded.
      return new DialogExitRatingBinding((CardView) rootView, binding_adRelBottomNative,
          buttonWhite, buttonYellow, guideLine, imageCartoon, ratingBar, ratingContainer, textDesc,
          textTitle);
    }
    // The ID variable still holds the lookup that failed: if text_desc is missing, the message
    // ends with that entry's full resource name, such as <package>:id/text_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
