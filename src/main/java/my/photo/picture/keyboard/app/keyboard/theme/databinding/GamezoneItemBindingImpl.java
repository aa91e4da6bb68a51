/*
 * Concrete binding for the game-zone item that resolves the layout's views and tracks whether a
 * rebind is pending. The static table maps seven child ids to slots 1 to 7, and mapBindings fills
 * an eight-slot array whose slot 0 is the root. The constructor casts each slot to its field type,
 * tags the root and calls invalidateAll, which sets a dirty flag and schedules a rebind.
 * executeBindings clears that flag; the layout declares no variables, so no view is updated.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public class GamezoneItemBindingImpl extends GamezoneItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices the constructor reads, for example newGame_card at 2
        // becomes newGameCard; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newGame_lay, 1);
        sViewsWithIds.put(R.id.newGame_card, 2);
        sViewsWithIds.put(R.id.newGame_icon, 3);
        sViewsWithIds.put(R.id.txt_ad, 4);
        sViewsWithIds.put(R.id.newGame_title, 5);
        sViewsWithIds.put(R.id.newGame_rating, 6);
        sViewsWithIds.put(R.id.newGame_play, 7);
    }

    public GamezoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eight slots: the root plus the seven ids registered above; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GamezoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and fills newGameClick; newGameLay comes from slot 1
        // and txtAd from slot 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (my.photo.picture.keyboard.app.keyboard.theme.main.view.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the view can later
        // be mapped back to this binding.
        this.newGameClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending rebind; the field starts with all bits set
                // before construction reaches this point.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
