/*
 * Builds the item_purchase row and holds its two linear containers, an offer tag layout and five
 * text views as final fields. The inflate overloads create the tree and pass it to bind, which
 * fetches each view by id in a fixed order. It then constructs the object with the views as
 * positional arguments. A view missing from the layout stops binding with a NullPointerException
 * that names its resource.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemPurchaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layData;

    @NonNull
    public final LinearLayout layHolder;

    /**
     * A container looked up under offer_tag. It is kept separately from tvOfferText, which is
     * found by its own id.
     */
    @NonNull
    public final RelativeLayout offerTag;

    @NonNull
    public final TextView tvOfferText;

    @NonNull
    public final TextView tvPerDay;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTrial;

    /**
     * Five consecutive parameters are TextView. Swapping two of them here or in the call from bind
     * would compile yet bind each text to the wrong field.
     */
    public ItemPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layData,
                                @NonNull LinearLayout layHolder,
                                @NonNull RelativeLayout offerTag,
                                @NonNull TextView tvOfferText,
                                @NonNull TextView tvPerDay, @NonNull TextView tvPeriod,
                                @NonNull TextView tvPrice,
                                @NonNull TextView tvTrial) {
        this.rootView = rootView;
        this.layData = layData;
        this.layHolder = layHolder;
        this.offerTag = offerTag;
        this.tvOfferText = tvOfferText;
        this.tvPerDay = tvPerDay;
        this.tvPeriod = tvPeriod;
        this.tvPrice = tvPrice;
        this.tvTrial = tvTrial;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the row take the parent's layout
        // params. The conditional add below keeps control of when it joins the hierarchy.
        View root = inflater.inflate(R.layout.item_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its id, so breaking out of this labelled block leaves the id
        // of the missing view for the message after it.
        missingId: {
            id = R.id.layData;
            // The generic lookup casts its result to LinearLayout on assignment. A view of another
            // class at layData throws ClassCastException rather than taking the missing-view path.
            LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
            if (layData == null) {
                break missingId;
            }

            id = R.id.lay_holder;
            LinearLayout layHolder = ViewBindings.findChildViewById(rootView, id);
            if (layHolder == null) {
                break missingId;
            }

            id = R.id.offer_tag;
            RelativeLayout offerTag = ViewBindings.findChildViewById(rootView, id);
            if (offerTag == null) {
                break missingId;
            }

            id = R.id.tv_offer_text;
            TextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferText == null) {
                break missingId;
            }

            id = R.id.tvPerDay;
            TextView tvPerDay = ViewBindings.findChildViewById(rootView, id);
            if (tvPerDay == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTrial;
            TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvTrial == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast throws ClassCastException for any other
            // root type.
            return new ItemPurchaseBinding((RelativeLayout) rootView, layData, layHolder,
                    offerTag, tvOfferText, tvPerDay, tvPeriod, tvPrice, tvTrial);
        }
        // getResourceName maps the stored id back to the resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
