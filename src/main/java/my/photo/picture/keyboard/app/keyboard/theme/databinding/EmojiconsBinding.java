/*
 * Binds the emojicons layout to typed view references. inflate builds the view tree from
 * R.layout.emojicons and hands its root to bind. bind looks up every required child by ID in a
 * fixed order and passes them all to the constructor. The resulting object holds 26 child views
 * plus the RelativeLayout root, all final. The first absent child stops the search and ends in a
 * NullPointerException that names that resource, so a returned binding never has a null field.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Every field is set once in the constructor and never reassigned, so an instance stays tied to
 * the one view tree it was built from.
 */
public final class EmojiconsBinding implements ViewBinding {
    /**
     * bind casts the view it is given to RelativeLayout, so a root of any other class fails there
     * with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView clipboardBackword;

    /**
     * Typed as plain View, so only View members are usable without a cast. It is declared second
     * but looked up last in bind and passed as the constructor's final argument.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final MaterialRippleLayout emojisBackspace;

    @NonNull
    public final MaterialRippleLayout emojisKeyboard;

    @NonNull
    public final ViewPager emojisPager;

    @NonNull
    public final RelativeLayout emojisTab;

    /**
     * The nine tab fields 0 through 8 are each found under their own ID. None of them is optional,
     * so removing any one from the layout makes bind throw.
     */
    @NonNull
    public final MaterialRippleLayout emojisTab0Recents;

    @NonNull
    public final MaterialRippleLayout emojisTab1People;

    @NonNull
    public final MaterialRippleLayout emojisTab2Nature;

    @NonNull
    public final MaterialRippleLayout emojisTab3Food;

    @NonNull
    public final MaterialRippleLayout emojisTab4Sport;

    @NonNull
    public final MaterialRippleLayout emojisTab5Cars;

    @NonNull
    public final MaterialRippleLayout emojisTab6Elec;

    @NonNull
    public final MaterialRippleLayout emojisTab7Sym;

    @NonNull
    public final MaterialRippleLayout emojisTab8Flags;

    /**
     * imageEmoji1 through imageEmoji8 are separate fields rather than an array, so code that walks
     * over them must name each one.
     */
    @NonNull
    public final ImageView imageEmoji1;

    @NonNull
    public final ImageView imageEmoji2;

    @NonNull
    public final ImageView imageEmoji3;

    @NonNull
    public final ImageView imageEmoji4;

    @NonNull
    public final ImageView imageEmoji5;

    @NonNull
    public final ImageView imageEmoji6;

    @NonNull
    public final ImageView imageEmoji7;

    @NonNull
    public final ImageView imageEmoji8;

    @NonNull
    public final ImageView imageEmojiDelete;

    @NonNull
    public final ImageView imageEmojiKeyboard;

    /**
     * The HorizontalScrollView is resolved after all the ImageViews and before viewDivider, so it
     * is reported missing only when everything earlier was found.
     */
    @NonNull
    public final HorizontalScrollView svEmoji;

    /**
     * Stores the views as given without checking them; bind is the path that proves each one
     * non-null first. Arguments are positional and many share a type, so swapping two
     * MaterialRippleLayout or ImageView arguments still compiles but silently mislabels the
     * fields.
     */
    public EmojiconsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipboardBackword,
                             @NonNull MaterialRippleLayout emojisBackspace, @NonNull MaterialRippleLayout emojisKeyboard,
                             @NonNull ViewPager emojisPager, @NonNull RelativeLayout emojisTab,
                             @NonNull MaterialRippleLayout emojisTab0Recents,
                             @NonNull MaterialRippleLayout emojisTab1People,
                             @NonNull MaterialRippleLayout emojisTab2Nature,
                             @NonNull MaterialRippleLayout emojisTab3Food,
                             @NonNull MaterialRippleLayout emojisTab4Sport,
                             @NonNull MaterialRippleLayout emojisTab5Cars,
                             @NonNull MaterialRippleLayout emojisTab6Elec,
                             @NonNull MaterialRippleLayout emojisTab7Sym,
                             @NonNull MaterialRippleLayout emojisTab8Flags, @NonNull ImageView imageEmoji1,
                             @NonNull ImageView imageEmoji2, @NonNull ImageView imageEmoji3,
                             @NonNull ImageView imageEmoji4, @NonNull ImageView imageEmoji5,
                             @NonNull ImageView imageEmoji6, @NonNull ImageView imageEmoji7,
                             @NonNull ImageView imageEmoji8, @NonNull ImageView imageEmojiDelete,
                             @NonNull ImageView imageEmojiKeyboard, @NonNull HorizontalScrollView svEmoji,
                             @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clipboardBackword = clipboardBackword;
        this.emojisBackspace = emojisBackspace;
        this.emojisKeyboard = emojisKeyboard;
        this.emojisPager = emojisPager;
        this.emojisTab = emojisTab;
        this.emojisTab0Recents = emojisTab0Recents;
        this.emojisTab1People = emojisTab1People;
        this.emojisTab2Nature = emojisTab2Nature;
        this.emojisTab3Food = emojisTab3Food;
        this.emojisTab4Sport = emojisTab4Sport;
        this.emojisTab5Cars = emojisTab5Cars;
        this.emojisTab6Elec = emojisTab6Elec;
        this.emojisTab7Sym = emojisTab7Sym;
        this.emojisTab8Flags = emojisTab8Flags;
        this.imageEmoji1 = imageEmoji1;
        this.imageEmoji2 = imageEmoji2;
        this.imageEmoji3 = imageEmoji3;
        this.imageEmoji4 = imageEmoji4;
        this.imageEmoji5 = imageEmoji5;
        this.imageEmoji6 = imageEmoji6;
        this.imageEmoji7 = imageEmoji7;
        this.imageEmoji8 = imageEmoji8;
        this.imageEmojiDelete = imageEmojiDelete;
        this.imageEmojiKeyboard = imageEmojiKeyboard;
        this.svEmoji = svEmoji;
        this.viewDivider = viewDivider;
    }

    /**
     * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers get
     * the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater has no container
     * to build the root's layout params from.
     */
    @NonNull
    public static EmojiconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // inflater returns the layout's own root, which bind needs. Any attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.emojicons, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view that already holds this layout, not only one produced by inflate. It
     * searches beneath rootView for each ID.
     */
    @NonNull
    public static EmojiconsBinding bind(@NonNull View rootView) {
        // id is written before each lookup. When a lookup fails and control leaves the block, id
        // still holds the ID that was not found.
        int id;
        // Labeled block: each break jumps past the return to the error path. Reaching the return
        // means every lookup succeeded.
        missingId:
        {
            // Example: if clipboard_backword is found but emojis_backspace is not, id is left at
            // R.id.emojis_backspace and the exception names that resource. Views after it are
            // never searched.
            id = R.id.clipboard_backword;
            ImageView clipboardBackword = ViewBindings.findChildViewById(rootView, id);
            if (clipboardBackword == null) {
                break missingId;
            }

            id = R.id.emojis_backspace;
            MaterialRippleLayout emojisBackspace = ViewBindings.findChildViewById(rootView, id);
            if (emojisBackspace == null) {
                break missingId;
            }

            id = R.id.emojisKeyboard;
            MaterialRippleLayout emojisKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (emojisKeyboard == null) {
                break missingId;
            }

            id = R.id.emojis_pager;
            ViewPager emojisPager = ViewBindings.findChildViewById(rootView, id);
            if (emojisPager == null) {
                break missingId;
            }

            id = R.id.emojis_tab;
            RelativeLayout emojisTab = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab == null) {
                break missingId;
            }

            id = R.id.emojis_tab_0_recents;
            MaterialRippleLayout emojisTab0Recents = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab0Recents == null) {
                break missingId;
            }

            id = R.id.emojis_tab_1_people;
            MaterialRippleLayout emojisTab1People = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab1People == null) {
                break missingId;
            }

            id = R.id.emojis_tab_2_nature;
            MaterialRippleLayout emojisTab2Nature = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab2Nature == null) {
                break missingId;
            }

            id = R.id.emojis_tab_3_food;
            MaterialRippleLayout emojisTab3Food = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab3Food == null) {
                break missingId;
            }

            id = R.id.emojis_tab_4_sport;
            MaterialRippleLayout emojisTab4Sport = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab4Sport == null) {
                break missingId;
            }

            id = R.id.emojis_tab_5_cars;
            MaterialRippleLayout emojisTab5Cars = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab5Cars == null) {
                break missingId;
            }

            id = R.id.emojis_tab_6_elec;
            MaterialRippleLayout emojisTab6Elec = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab6Elec == null) {
                break missingId;
            }

            id = R.id.emojis_tab_7_sym;
            MaterialRippleLayout emojisTab7Sym = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab7Sym == null) {
                break missingId;
            }

            id = R.id.emojis_tab_8_flags;
            MaterialRippleLayout emojisTab8Flags = ViewBindings.findChildViewById(rootView, id);
            if (emojisTab8Flags == null) {
                break missingId;
            }

            id = R.id.imageEmoji1;
            ImageView imageEmoji1 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji1 == null) {
                break missingId;
            }

            id = R.id.imageEmoji2;
            ImageView imageEmoji2 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji2 == null) {
                break missingId;
            }

            id = R.id.imageEmoji3;
            ImageView imageEmoji3 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji3 == null) {
                break missingId;
            }

            id = R.id.imageEmoji4;
            ImageView imageEmoji4 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji4 == null) {
                break missingId;
            }

            id = R.id.imageEmoji5;
            ImageView imageEmoji5 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji5 == null) {
                break missingId;
            }

            id = R.id.imageEmoji6;
            ImageView imageEmoji6 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji6 == null) {
                break missingId;
            }

            id = R.id.imageEmoji7;
            ImageView imageEmoji7 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji7 == null) {
                break missingId;
            }

            id = R.id.imageEmoji8;
            ImageView imageEmoji8 = ViewBindings.findChildViewById(rootView, id);
            if (imageEmoji8 == null) {
                break missingId;
            }

            id = R.id.imageEmojiDelete;
            ImageView imageEmojiDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageEmojiDelete == null) {
                break missingId;
            }

            id = R.id.imageEmojiKeyboard;
            ImageView imageEmojiKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (imageEmojiKeyboard == null) {
                break missingId;
            }

            id = R.id.sv_emoji;
            HorizontalScrollView svEmoji = ViewBindings.findChildViewById(rootView, id);
            if (svEmoji == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all 26 children have been found.
            return new EmojiconsBinding((RelativeLayout) rootView, clipboardBackword, emojisBackspace,
                    emojisKeyboard, emojisPager, emojisTab, emojisTab0Recents, emojisTab1People,
                    emojisTab2Nature, emojisTab3Food, emojisTab4Sport, emojisTab5Cars, emojisTab6Elec,
                    emojisTab7Sym, emojisTab8Flags, imageEmoji1, imageEmoji2, imageEmoji3, imageEmoji4,
                    imageEmoji5, imageEmoji6, imageEmoji7, imageEmoji8, imageEmojiDelete,
                    imageEmojiKeyboard, svEmoji, viewDivider);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a checked exception, so
        // callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
