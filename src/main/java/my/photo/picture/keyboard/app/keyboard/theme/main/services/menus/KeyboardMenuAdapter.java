/*
 * Shows the keyboard's menu as a list of rows, one per KeyboardMenusModel in the list the caller
 * passes in. RecyclerView calls onCreateViewHolder to inflate a row binding and onBindViewHolder
 * to fill it; each ViewHolder.bind first resets the row's shared views, then fills them according
 * to the model's MenuType. The background drawable and the title colour are set once in the
 * constructor and applied to every row. Taps on a row go back through the OnMenuClick callback
 * with the position and model captured at bind time.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services.menus;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.base.utils.extensions.ContextExtKt;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemKeyboardMenusBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

public class KeyboardMenuAdapter extends RecyclerView.Adapter<KeyboardMenuAdapter.ViewHolder> {
    public Context context;

    public ArrayList<KeyboardMenusModel> menuItems;
    public OnMenuClick menuClickListener;
    public Drawable backgroundDrawable;
    public int titleColor, secondaryColor;

    /**
     * Builds the coloured background once from image_menu_background and color_background, and
     * every bound row gets this same Drawable instance. The list is stored by reference, not
     * copied, so later changes the caller makes to it show up here after the adapter is notified.
     */
    public KeyboardMenuAdapter(Context mContext, ArrayList<KeyboardMenusModel> mMenuItems,int color_background, int titleColor, int secondaryColor, OnMenuClick menuClick) {
        context = mContext;
        menuItems = mMenuItems;
        menuClickListener = menuClick;
        this.titleColor=titleColor;
        this.secondaryColor=secondaryColor;
        backgroundDrawable= CommonExtKt.changeDrawableColor(context,R.drawable.image_menu_background,color_background);

    }
    /**
     * mutate() gives this drawable its own state, so the colour filter does not tint other
     * drawables loaded from the same resource. SRC_IN keeps the image's alpha shape and fills it
     * with the given colour.
     */
    public Drawable changeDrawableColor(Context context, int color){
        Drawable mDrawable = ContextCompat.getDrawable(context, R.drawable.image_menu_background).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position, menuItems.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent view or attachment; RecyclerView attaches the
        // returned root itself.
        return new ViewHolder(ItemKeyboardMenusBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
         public ItemKeyboardMenusBinding binding;

        public ViewHolder(ItemKeyboardMenusBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Row views are recycled between positions, so the first steps reset visibility,
         * background and title colour before the switch. Without them, an ad image or on/off
         * switch shown for one model would remain on a row reused for a NORMAL model.
         */
        public void bind(int position, KeyboardMenusModel model) {

            binding.mrlMenusMain.setVisibility(View.VISIBLE);
            binding.imageItemMenuListAds.setVisibility(View.GONE);
            binding.imageItemMenuListOnOff.setVisibility(View.GONE);
            binding.constraintBackground.setBackground(backgroundDrawable);
            binding.tvItemMenuListTitle.setTextColor(titleColor);

            switch (model.getMenuType()) {

                case NORMAL:
                    binding.imageItemMenuListDP.setImageDrawable(CommonExtKt.getDrawableValue(context,model.getMainIcon()));
                    binding.tvItemMenuListTitle.setText(model.getStName());
                    break;
                case ADS:
                    binding.tvItemMenuListTitle.setText("");
                    // The ad image loads only when both the package name and the image pass
                    // checkStringValue. If either check fails, the row goes INVISIBLE, which keeps
                    // its space in the list but hides its content.
                    if (ContextExtKt.checkStringValue(model.getStAdPackageName()) && ContextExtKt.checkStringValue(model.getStAdImage())) {
                        Glide.with(context).load(model.getStAdImage()).into(binding.imageItemMenuListAds);
                        binding.imageItemMenuListAds.setVisibility(View.VISIBLE);
                        binding.mrlMenusMain.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageItemMenuListAds.setVisibility(View.GONE);
                        binding.mrlMenusMain.setVisibility(View.INVISIBLE);
                    }
                    break;
                case ON_OFF:
                    binding.tvItemMenuListTitle.setText(model.getStName());
                    binding.imageItemMenuListOnOff.setVisibility(View.VISIBLE);
                    binding.imageItemMenuListDP.setImageDrawable(CommonExtKt.getDrawableValue(context,model.getMainIcon()));
                    // The switch image follows the keyboard's state for the preference the model names.
                    if (Utils.isOn(context, model.getStCheckIsOnOffPref())) {
                        binding.imageItemMenuListOnOff.setImageDrawable(CommonExtKt.getDrawableValue(context,R.drawable.ic_switch_on));
                    } else {
                        binding.imageItemMenuListOnOff.setImageDrawable(CommonExtKt.getDrawableValue(context,R.drawable.ic_switch_off));
                    }
                    break;
            }
            // Each bind replaces the previous listener, so a tap reports the position and model
            // from the latest bind of this holder.
            binding.mrlMenusMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    menuClickListener.onMenuClickListener(position, model);
                }
            });


        }
    }
}
