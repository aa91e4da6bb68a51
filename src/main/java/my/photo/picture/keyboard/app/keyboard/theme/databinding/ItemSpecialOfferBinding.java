/*
 * Holds typed references to the views of the special-offer item layout so callers skip repeated id
 * lookups. Callers get an instance through inflate, which builds the layout and hands its root to
 * bind, or they call bind directly on a root that is already inflated. bind checks each required
 * child id in a fixed order and throws at the first one that is absent, so any binding it returns
 * has every field set. The root LinearLayout is exposed twice, as rootView and as laySpecialOffer.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer.EasyCountDownTextview;

public final class ItemSpecialOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout laySpecialOffer;

  @NonNull
  public final TextView lblOfferPeriod;

  @NonNull
  public final LinearLayout linSp1;

  @NonNull
  public final LinearLayout linSp2;

  @NonNull
  public final TextView tvActualPrice;

  /**
   * Typed as the app's own countdown view, so the view carrying this id must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EasyCountDownTextview tvCountDownTextview;

  @NonNull
  public final TextView tvOfferTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrialPeriod;

  /**
   * Kept as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View viewAp;

  public ItemSpecialOfferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laySpecialOffer, @NonNull TextView lblOfferPeriod,
      @NonNull LinearLayout linSp1, @NonNull LinearLayout linSp2, @NonNull TextView tvActualPrice,
      @NonNull EasyCountDownTextview tvCountDownTextview, @NonNull TextView tvOfferTag,
      @NonNull TextView tvPrice, @NonNull TextView tvTrialPeriod, @NonNull View viewAp) {
    this.rootView = rootView;
    this.laySpecialOffer = laySpecialOffer;
    this.lblOfferPeriod = lblOfferPeriod;
    this.linSp1 = linSp1;
    this.linSp2 = linSp2;
    this.tvActualPrice = tvActualPrice;
    this.tvCountDownTextview = tvCountDownTextview;
    this.tvOfferTag = tvOfferTag;
    this.tvPrice = tvPrice;
    this.tvTrialPeriod = tvTrialPeriod;
    this.viewAp = viewAp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root without
    // adding it yet; the add happens below only when asked.
    View root = inflater.inflate(R.layout.item_special_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id that failed; for example, if lin_sp1 is absent, lblOfferPeriod has already been found
    // and the message names lin_sp1.
    missingId: {
      // Casting the root comes first, so a root that is not a LinearLayout throws
      // ClassCastException before any id is looked up.
      LinearLayout laySpecialOffer = (LinearLayout) rootView;

      id = R.id.lblOfferPeriod;
      TextView lblOfferPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferPeriod == null) {
        break missingId;
      }

      id = R.id.lin_sp1;
      LinearLayout linSp1 = ViewBindings.findChildViewById(rootView, id);
      if (linSp1 == null) {
        break missingId;
      }

      id = R.id.lin_sp2;
      LinearLayout linSp2 = ViewBindings.findChildViewById(rootView, id);
      if (linSp2 == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvCountDownTextview;
      EasyCountDownTextview tvCountDownTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTextview == null) {
        break missingId;
      }

      id = R.id.tvOfferTag;
      TextView tvOfferTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTag == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTrialPeriod;
      TextView tvTrialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPeriod == null) {
        break missingId;
      }

      id = R.id.view_ap;
      View viewAp = ViewBindings.findChildViewById(rootView, id);
      if (viewAp == null) {
        break missingId;
      }

      return new ItemSpecialOfferBinding((LinearLayout) rootView, laySpecialOffer, lblOfferPeriod,
          linSp1, linSp2, tvActualPrice, tvCountDownTextview, tvOfferTag, tvPrice, tvTrialPeriod,
          viewAp);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
