/*
 * Binds the views of the layout_keyboard_clipboard_two layout to typed final fields, so callers
 * reach each child without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id, stops at the first one that is
 * absent, and otherwise passes all of them to the constructor. The object holds only references
 * into one inflated tree and keeps no other state. A layout whose root is not a RelativeLayout, or
 * that lacks any listed id, makes bind throw instead of returning a partial binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutKeyboardClipboardTwoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind passes the same object here and as
     * clipboardLayout, so both fields refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Each child field from here on is a view found by id below the root during bind. None is null
     * in a binding made by bind, since a missing one aborts it.
     */
    @NonNull
    public final LinearLayout clipboardBottom;
    @NonNull
    public final RelativeLayout clipboardLayout;
    @NonNull
    public final LinearLayout clipboardList;
    @NonNull
    public final LinearLayout clipboardOtherCopied;
    @NonNull
    public final ListView cliplist;
    @NonNull
    public final TextView emptyElement;
    @NonNull
    public final RelativeLayout icArrowdown;
    @NonNull
    public final RelativeLayout icArrowleft;
    @NonNull
    public final RelativeLayout icArrowright;
    @NonNull
    public final RelativeLayout icArrowup;
    @NonNull
    public final AppCompatImageView icCircle;
    @NonNull
    public final AppCompatImageView icCut;
    @NonNull
    public final AppCompatImageView icDelete;
    @NonNull
    public final AppCompatImageView icPaste;
    @NonNull
    public final AppCompatImageView icSelect;
    @NonNull
    public final AppCompatImageView icSelectAll;
    @NonNull
    public final AppCompatImageView imageClipboardDown;
    @NonNull
    public final AppCompatImageView imageClipboardLeft;
    @NonNull
    public final AppCompatImageView imageClipboardRight;
    @NonNull
    public final AppCompatImageView imageClipboardSliderDown;
    @NonNull
    public final AppCompatImageView imageClipboardSliderUp;
    @NonNull
    public final AppCompatImageView imageClipboardUp;
    @NonNull
    public final LinearLayout linearClipboardCopy;
    @NonNull
    public final LinearLayout linearClipboardCut;
    @NonNull
    public final LinearLayout linearClipboardDelete;
    @NonNull
    public final LinearLayout linearClipboardPaste;
    @NonNull
    public final LinearLayout linearSelectAll;
    @NonNull
    public final RelativeLayout listClipboard;
    @NonNull
    public final RelativeLayout relativeCenterView;
    @NonNull
    public final RelativeLayout relativeClipboardUp;
    @NonNull
    public final AppCompatImageView simpleCopy;
    @NonNull
    public final TextView tvClipboardCenterSelect;
    @NonNull
    public final TextView tvClipboardSliderDown;
    @NonNull
    public final TextView tvClipboardSliderUp;
    @NonNull
    public final TextView tvClipboardTwoCopy;
    @NonNull
    public final TextView tvClipboardTwoCut;
    @NonNull
    public final TextView tvClipboardTwoDelete;
    @NonNull
    public final TextView tvClipboardTwoPaste;
    @NonNull
    public final TextView tvClipboardTwoSelectAll;
    @NonNull
    public final View viewClipboardDown;
    @NonNull
    public final View viewClipboardUp;
    public LayoutKeyboardClipboardTwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clipboardBottom,
            @NonNull RelativeLayout clipboardLayout, @NonNull LinearLayout clipboardList, @NonNull LinearLayout clipboardOtherCopied,
            @NonNull ListView cliplist, @NonNull TextView emptyElement, @NonNull RelativeLayout icArrowdown,
            @NonNull RelativeLayout icArrowleft, @NonNull RelativeLayout icArrowright, @NonNull RelativeLayout icArrowup,
            @NonNull AppCompatImageView icCircle, @NonNull AppCompatImageView icCut, @NonNull AppCompatImageView icDelete,
            @NonNull AppCompatImageView icPaste, @NonNull AppCompatImageView icSelect, @NonNull AppCompatImageView icSelectAll,
            @NonNull AppCompatImageView imageClipboardDown, @NonNull AppCompatImageView imageClipboardLeft, @NonNull AppCompatImageView imageClipboardRight,
            @NonNull AppCompatImageView imageClipboardSliderDown, @NonNull AppCompatImageView imageClipboardSliderUp,
            @NonNull AppCompatImageView imageClipboardUp, @NonNull LinearLayout linearClipboardCopy, @NonNull LinearLayout linearClipboardCut,
            @NonNull LinearLayout linearClipboardDelete, @NonNull LinearLayout linearClipboardPaste, @NonNull LinearLayout linearSelectAll,
            @NonNull RelativeLayout listClipboard, @NonNull RelativeLayout relativeCenterView, @NonNull RelativeLayout relativeClipboardUp,
            @NonNull AppCompatImageView simpleCopy, @NonNull TextView tvClipboardCenterSelect, @NonNull TextView tvClipboardSliderDown,
            @NonNull TextView tvClipboardSliderUp, @NonNull TextView tvClipboardTwoCopy, @NonNull TextView tvClipboardTwoCut,
            @NonNull TextView tvClipboardTwoDelete, @NonNull TextView tvClipboardTwoPaste, @NonNull TextView tvClipboardTwoSelectAll,
            @NonNull View viewClipboardDown, @NonNull View viewClipboardUp) {
        this.rootView = rootView;
        this.clipboardBottom = clipboardBottom;
        this.clipboardLayout = clipboardLayout;
        this.clipboardList = clipboardList;
        this.clipboardOtherCopied = clipboardOtherCopied;
        this.cliplist = cliplist;
        this.emptyElement = emptyElement;
        this.icArrowdown = icArrowdown;
        this.icArrowleft = icArrowleft;
        this.icArrowright = icArrowright;
        this.icArrowup = icArrowup;
        this.icCircle = icCircle;
        this.icCut = icCut;
        this.icDelete = icDelete;
        this.icPaste = icPaste;
        this.icSelect = icSelect;
        this.icSelectAll = icSelectAll;
        this.imageClipboardDown = imageClipboardDown;
        this.imageClipboardLeft = imageClipboardLeft;
        this.imageClipboardRight = imageClipboardRight;
        this.imageClipboardSliderDown = imageClipboardSliderDown;
        this.imageClipboardSliderUp = imageClipboardSliderUp;
        this.imageClipboardUp = imageClipboardUp;
        this.linearClipboardCopy = linearClipboardCopy;
        this.linearClipboardCut = linearClipboardCut;
        this.linearClipboardDelete = linearClipboardDelete;
        this.linearClipboardPaste = linearClipboardPaste;
        this.linearSelectAll = linearSelectAll;
        this.listClipboard = listClipboard;
        this.relativeCenterView = relativeCenterView;
        this.relativeClipboardUp = relativeClipboardUp;
        this.simpleCopy = simpleCopy;
        this.tvClipboardCenterSelect = tvClipboardCenterSelect;
        this.tvClipboardSliderDown = tvClipboardSliderDown;
        this.tvClipboardSliderUp = tvClipboardSliderUp;
        this.tvClipboardTwoCopy = tvClipboardTwoCopy;
        this.tvClipboardTwoCut = tvClipboardTwoCut;
        this.tvClipboardTwoDelete = tvClipboardTwoDelete;
        this.tvClipboardTwoPaste = tvClipboardTwoPaste;
        this.tvClipboardTwoSelectAll = tvClipboardTwoSelectAll;
        this.viewClipboardDown = viewClipboardDown;
        this.viewClipboardUp = viewClipboardUp;
    }

    /**
     * Fulfils ViewBinding by returning the inflated root. The narrower RelativeLayout return type
     * lets callers use RelativeLayout methods on it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
     * build layout params from. The caller adds getRoot() wherever it belongs.
     */
    @NonNull
    public static LayoutKeyboardClipboardTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true parent.addView is
     * called on it directly.
     */
    @NonNull
    public static LayoutKeyboardClipboardTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. LayoutInflater then returns the
        // layout's own root rather than parent, which is what bind needs, while a non-null parent
        // still supplies layout params for that root.
        View root = inflater.inflate(R.layout.layout_keyboard_clipboard_two, parent, false);
        // Attaching after inflation adds the root as the parent's last child, using the layout
        // params set during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child id throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any root view of this layout, whether inflated here or elsewhere. The lookups search
     * only below rootView, so rootView itself must be the layout's RelativeLayout root.
     */
    @NonNull
    public static LayoutKeyboardClipboardTwoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set before each search, so after a break
        // it names the first child that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, and only a complete
        // set of views reaches the return inside it.
        missingId: {
            // Lookups run in a fixed order and the first absent id is the one reported. For
            // example, if both clipboard_list and cliplist are missing, the message names only
            // clipboard_list.
            id = R.id.clipboard_bottom;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id; the result type is inferred from the variable it is assigned to.
            LinearLayout clipboardBottom = ViewBindings.findChildViewById(rootView, id);
            if (clipboardBottom == null) {
                break missingId;
            }

            // The root is taken by cast rather than by id because findChildViewById does not match
            // rootView itself. A root of another class throws ClassCastException here, before the
            // remaining lookups run.
            RelativeLayout clipboardLayout = (RelativeLayout) rootView;

            id = R.id.clipboard_list;
            LinearLayout clipboardList = ViewBindings.findChildViewById(rootView, id);
            if (clipboardList == null) {
                break missingId;
            }

            id = R.id.clipboardOtherCopied;
            LinearLayout clipboardOtherCopied = ViewBindings.findChildViewById(rootView, id);
            if (clipboardOtherCopied == null) {
                break missingId;
            }

            // The found view is cast to the declared ListView type. A different widget class under
            // this id fails with ClassCastException rather than with the missing-view message.
            id = R.id.cliplist;
            ListView cliplist = ViewBindings.findChildViewById(rootView, id);
            if (cliplist == null) {
                break missingId;
            }

            id = R.id.emptyElement;
            TextView emptyElement = ViewBindings.findChildViewById(rootView, id);
            if (emptyElement == null) {
                break missingId;
            }

            id = R.id.ic_arrowdown;
            RelativeLayout icArrowdown = ViewBindings.findChildViewById(rootView, id);
            if (icArrowdown == null) {
                break missingId;
            }

            id = R.id.ic_arrowleft;
            RelativeLayout icArrowleft = ViewBindings.findChildViewById(rootView, id);
            if (icArrowleft == null) {
                break missingId;
            }

            id = R.id.ic_arrowright;
            RelativeLayout icArrowright = ViewBindings.findChildViewById(rootView, id);
            if (icArrowright == null) {
                break missingId;
            }

            id = R.id.ic_arrowup;
            RelativeLayout icArrowup = ViewBindings.findChildViewById(rootView, id);
            if (icArrowup == null) {
                break missingId;
            }

            id = R.id.ic_circle;
            AppCompatImageView icCircle = ViewBindings.findChildViewById(rootView, id);
            if (icCircle == null) {
                break missingId;
            }

            id = R.id.ic_cut;
            AppCompatImageView icCut = ViewBindings.findChildViewById(rootView, id);
            if (icCut == null) {
                break missingId;
            }

            id = R.id.ic_delete;
            AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.ic_paste;
            AppCompatImageView icPaste = ViewBindings.findChildViewById(rootView, id);
            if (icPaste == null) {
                break missingId;
            }

            id = R.id.ic_select;
            AppCompatImageView icSelect = ViewBindings.findChildViewById(rootView, id);
            if (icSelect == null) {
                break missingId;
            }

            id = R.id.ic_selectAll;
            AppCompatImageView icSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (icSelectAll == null) {
                break missingId;
            }

            // Each check follows the same pattern. Adding a view to this binding needs a new
            // lookup in this block, a field, a constructor parameter and a matching position in
            // the constructor call below.
            id = R.id.imageClipboardDown;
            AppCompatImageView imageClipboardDown = ViewBindings.findChildViewById(rootView, id);
            if (imageClipboardDown == null) {
                break missingId;
            }

            id = R.id.imageClipboardLeft;
            AppCompatImageView imageClipboardLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageClipboardLeft == null) {
                break missingId;
            }

            id = R.id.imageClipboardRight;
            AppCompatImageView imageClipboardRight = ViewBindings.findChildViewById(rootView, id);
            if (imageClipboardRight == null) {
                break missingId;
            }

            id = R.id.imageClipboardSliderDown;
            AppCompatImageView imageClipboardSliderDown = ViewBindings.findChildViewById(rootView, id);
            if (imageClipboardSliderDown == null) {
                break missingId;
            }

            id = R.id.imageClipboardSliderUp;
            AppCompatImageView imageClipboardSliderUp = ViewBindings.findChildViewById(rootView, id);
            if (imageClipboardSliderUp == null) {
                break missingId;
            }

            id = R.id.imageClipboardUp;
            AppCompatImageView imageClipboardUp = ViewBindings.findChildViewById(rootView, id);
            if (imageClipboardUp == null) {
                break missingId;
            }

            id = R.id.linearClipboardCopy;
            LinearLayout linearClipboardCopy = ViewBindings.findChildViewById(rootView, id);
            if (linearClipboardCopy == null) {
                break missingId;
            }

            id = R.id.linearClipboardCut;
            LinearLayout linearClipboardCut = ViewBindings.findChildViewById(rootView, id);
            if (linearClipboardCut == null) {
                break missingId;
            }

            id = R.id.linearClipboardDelete;
            LinearLayout linearClipboardDelete = ViewBindings.findChildViewById(rootView, id);
            if (linearClipboardDelete == null) {
                break missingId;
            }

            id = R.id.linearClipboardPaste;
            LinearLayout linearClipboardPaste = ViewBindings.findChildViewById(rootView, id);
            if (linearClipboardPaste == null) {
                break missingId;
            }

            id = R.id.linearSelectAll;
            LinearLayout linearSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (linearSelectAll == null) {
                break missingId;
            }

            id = R.id.list_clipboard;
            RelativeLayout listClipboard = ViewBindings.findChildViewById(rootView, id);
            if (listClipboard == null) {
                break missingId;
            }

            id = R.id.relativeCenterView;
            RelativeLayout relativeCenterView = ViewBindings.findChildViewById(rootView, id);
            if (relativeCenterView == null) {
                break missingId;
            }

            id = R.id.relativeClipboardUp;
            RelativeLayout relativeClipboardUp = ViewBindings.findChildViewById(rootView, id);
            if (relativeClipboardUp == null) {
                break missingId;
            }

            id = R.id.simple_copy;
            AppCompatImageView simpleCopy = ViewBindings.findChildViewById(rootView, id);
            if (simpleCopy == null) {
                break missingId;
            }

            id = R.id.tvClipboardCenterSelect;
            TextView tvClipboardCenterSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardCenterSelect == null) {
                break missingId;
            }

            id = R.id.tvClipboardSliderDown;
            TextView tvClipboardSliderDown = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardSliderDown == null) {
                break missingId;
            }

            id = R.id.tvClipboardSliderUp;
            TextView tvClipboardSliderUp = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardSliderUp == null) {
                break missingId;
            }

            id = R.id.tvClipboardTwoCopy;
            TextView tvClipboardTwoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardTwoCopy == null) {
                break missingId;
            }

            id = R.id.tvClipboardTwoCut;
            TextView tvClipboardTwoCut = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardTwoCut == null) {
                break missingId;
            }

            id = R.id.tvClipboardTwoDelete;
            TextView tvClipboardTwoDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardTwoDelete == null) {
                break missingId;
            }

            id = R.id.tvClipboardTwoPaste;
            TextView tvClipboardTwoPaste = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardTwoPaste == null) {
                break missingId;
            }

            id = R.id.tvClipboardTwoSelectAll;
            TextView tvClipboardTwoSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvClipboardTwoSelectAll == null) {
                break missingId;
            }

            // viewClipboardDown and viewClipboardUp are looked up as plain View, so any view class
            // with those ids is accepted. The typed lookups above reject a class mismatch instead.
            id = R.id.viewClipboardDown;
            View viewClipboardDown = ViewBindings.findChildViewById(rootView, id);
            if (viewClipboardDown == null) {
                break missingId;
            }

            // This is the last required lookup. Once it succeeds every local is non-null and the
            // constructor call can proceed.
            id = R.id.viewClipboardUp;
            View viewClipboardUp = ViewBindings.findChildViewById(rootView, id);
            if (viewClipboardUp == null) {
                break missingId;
            }

            // rootView is cast again for the first argument and clipboardLayout is that same
            // object, so the two fields are identical references. Arguments are positional and
            // must follow the constructor's parameter list.
            return new LayoutKeyboardClipboardTwoBinding((RelativeLayout) rootView, clipboardBottom,
                    clipboardLayout, clipboardList, clipboardOtherCopied, cliplist, emptyElement,
                    icArrowdown, icArrowleft, icArrowright, icArrowup, icCircle, icCut, icDelete,
                    icPaste, icSelect, icSelectAll, imageClipboardDown, imageClipboardLeft,
                    imageClipboardRight, imageClipboardSliderDown, imageClipboardSliderUp,
                    imageClipboardUp, linearClipboardCopy, linearClipboardCut, linearClipboardDelete,
                    linearClipboardPaste, linearSelectAll, listClipboard, relativeCenterView,
                    relativeClipboardUp, simpleCopy, tvClipboardCenterSelect, tvClipboardSliderDown,
                    tvClipboardSliderUp, tvClipboardTwoCopy, tvClipboardTwoCut, tvClipboardTwoDelete,
                    tvClipboardTwoPaste, tvClipboardTwoSelectAll, viewClipboardDown, viewClipboardUp);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:id/name form; for example, an absent cliplist yields a message ending in
        // ":id/cliplist".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as an unchecked NullPointerException, so callers of bind and
        // inflate are not forced to catch it. getResourceName itself throws
        // Resources.NotFoundException if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
