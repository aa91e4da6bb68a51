/*
 * Wraps the view_timer layout, a LinearLayout root holding nineteen required child views, in a
 * ViewBinding holder. The children are four RelativeLayouts for days, hours, minute and second;
 * TextViews in top, below and plain variants for each of those four units; and label TextViews for
 * days, hour and minute. Both inflate overloads end in bind, which resolves every child by id in
 * one fixed order and builds the holder only when all are found. The holder keeps final references
 * only and never updates the views itself.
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

public final class ViewTimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView belowDaysTxt;

    @NonNull
    public final TextView belowHoursTxt;

    @NonNull
    public final TextView belowMinuteTxt;

    @NonNull
    public final TextView belowSecondTxt;

    @NonNull
    public final RelativeLayout daysLayout;

    @NonNull
    public final TextView daysTxt;

    @NonNull
    public final RelativeLayout hoursLayout;

    @NonNull
    public final TextView hoursTxt;

    /**
     * Label fields exist for days, hour and minute only; there is no label field for seconds.
     */
    @NonNull
    public final TextView lblDays;

    @NonNull
    public final TextView lblHour;

    @NonNull
    public final TextView lblMinute;

    @NonNull
    public final RelativeLayout minuteLayout;

    @NonNull
    public final TextView minuteTxt;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final TextView secondTxt;

    @NonNull
    public final TextView topDaysTxt;

    @NonNull
    public final TextView topHoursTxt;

    @NonNull
    public final TextView topMinuteTxt;

    @NonNull
    public final TextView topSecondTxt;

    /**
     * Takes the root followed by the children in the same alphabetical-by-id order that bind
     * resolves them. The arguments are stored as given and not checked, so callers outside bind
     * must supply non-null views themselves.
     */
    public ViewTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView belowDaysTxt,
            @NonNull TextView belowHoursTxt, @NonNull TextView belowMinuteTxt,
            @NonNull TextView belowSecondTxt, @NonNull RelativeLayout daysLayout,
            @NonNull TextView daysTxt, @NonNull RelativeLayout hoursLayout,
            @NonNull TextView hoursTxt, @NonNull TextView lblDays, @NonNull TextView lblHour,
            @NonNull TextView lblMinute, @NonNull RelativeLayout minuteLayout,
            @NonNull TextView minuteTxt, @NonNull RelativeLayout secondLayout,
            @NonNull TextView secondTxt, @NonNull TextView topDaysTxt,
            @NonNull TextView topHoursTxt, @NonNull TextView topMinuteTxt,
            @NonNull TextView topSecondTxt) {
        this.rootView = rootView;
        this.belowDaysTxt = belowDaysTxt;
        this.belowHoursTxt = belowHoursTxt;
        this.belowMinuteTxt = belowMinuteTxt;
        this.belowSecondTxt = belowSecondTxt;
        this.daysLayout = daysLayout;
        this.daysTxt = daysTxt;
        this.hoursLayout = hoursLayout;
        this.hoursTxt = hoursTxt;
        this.lblDays = lblDays;
        this.lblHour = lblHour;
        this.lblMinute = lblMinute;
        this.minuteLayout = minuteLayout;
        this.minuteTxt = minuteTxt;
        this.secondLayout = secondLayout;
        this.secondTxt = secondTxt;
        this.topDaysTxt = topDaysTxt;
        this.topHoursTxt = topHoursTxt;
        this.topMinuteTxt = topMinuteTxt;
        this.topSecondTxt = topSecondTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params, and the attaching is done by hand below,
        // so bind sees the same root either way. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.view_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimerBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that it survives a break and still names the
        // lookup that failed.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor arguments, and the first missing
            // one stops the search, so later ids are not checked. For example, if below_days_txt
            // and below_hours_txt are found but below_minute_txt is not, the block breaks with id
            // equal to R.id.below_minute_txt. The error then names that resource even if other
            // views are also missing.
            id = R.id.below_days_txt;
            TextView belowDaysTxt = ViewBindings.findChildViewById(rootView, id);
            if (belowDaysTxt == null) {
                break missingId;
            }

            id = R.id.below_hours_txt;
            TextView belowHoursTxt = ViewBindings.findChildViewById(rootView, id);
            if (belowHoursTxt == null) {
                break missingId;
            }

            id = R.id.below_minute_txt;
            TextView belowMinuteTxt = ViewBindings.findChildViewById(rootView, id);
            if (belowMinuteTxt == null) {
                break missingId;
            }

            id = R.id.below_second_txt;
            TextView belowSecondTxt = ViewBindings.findChildViewById(rootView, id);
            if (belowSecondTxt == null) {
                break missingId;
            }

            // Each container layout and its text view are fetched separately by id under the root,
            // so the text view is found even when it is nested inside its layout, and both must
            // exist.
            id = R.id.days_layout;
            RelativeLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
            if (daysLayout == null) {
                break missingId;
            }

            id = R.id.days_txt;
            TextView daysTxt = ViewBindings.findChildViewById(rootView, id);
            if (daysTxt == null) {
                break missingId;
            }

            id = R.id.hours_layout;
            RelativeLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
            if (hoursLayout == null) {
                break missingId;
            }

            id = R.id.hours_txt;
            TextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
            if (hoursTxt == null) {
                break missingId;
            }

            id = R.id.lbl_days;
            TextView lblDays = ViewBindings.findChildViewById(rootView, id);
            if (lblDays == null) {
                break missingId;
            }

            id = R.id.lbl_hour;
            TextView lblHour = ViewBindings.findChildViewById(rootView, id);
            if (lblHour == null) {
                break missingId;
            }

            id = R.id.lbl_minute;
            TextView lblMinute = ViewBindings.findChildViewById(rootView, id);
            if (lblMinute == null) {
                break missingId;
            }

            id = R.id.minute_layout;
            RelativeLayout minuteLayout = ViewBindings.findChildViewById(rootView, id);
            if (minuteLayout == null) {
                break missingId;
            }

            id = R.id.minute_txt;
            TextView minuteTxt = ViewBindings.findChildViewById(rootView, id);
            if (minuteTxt == null) {
                break missingId;
            }

            id = R.id.second_layout;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_txt;
            TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
            if (secondTxt == null) {
                break missingId;
            }

            // The top variants are the last four checks; reaching the constructor means all
            // nineteen lookups returned non-null views.
            id = R.id.top_days_txt;
            TextView topDaysTxt = ViewBindings.findChildViewById(rootView, id);
            if (topDaysTxt == null) {
                break missingId;
            }

            id = R.id.top_hours_txt;
            TextView topHoursTxt = ViewBindings.findChildViewById(rootView, id);
            if (topHoursTxt == null) {
                break missingId;
            }

            id = R.id.top_minute_txt;
            TextView topMinuteTxt = ViewBindings.findChildViewById(rootView, id);
            if (topMinuteTxt == null) {
                break missingId;
            }

            id = R.id.top_second_txt;
            TextView topSecondTxt = ViewBindings.findChildViewById(rootView, id);
            if (topSecondTxt == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-id error.
            return new ViewTimerBinding((LinearLayout) rootView, belowDaysTxt, belowHoursTxt,
                    belowMinuteTxt, belowSecondTxt, daysLayout, daysTxt, hoursLayout, hoursTxt,
                    lblDays, lblHour, lblMinute, minuteLayout, minuteTxt, secondLayout, secondTxt,
                    topDaysTxt, topHoursTxt, topMinuteTxt, topSecondTxt);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // exception is a NullPointerException even though the cause is a missing view, so callers
        // that catch by type must catch that.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
