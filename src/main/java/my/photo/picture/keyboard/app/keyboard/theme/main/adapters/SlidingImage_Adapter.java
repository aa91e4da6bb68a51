/*
 * Pages through help screens in a ViewPager. Each page inflates item_help_layout, loads its
 * model's drawable with Glide and shows the title at the same index. Its skip, close and back
 * buttons all finish the hosting activity. The page count comes from the models list, and pages
 * are removed by view identity in destroyItem.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.HelpImageModel;

public class SlidingImage_Adapter extends PagerAdapter {
    public Context context;
    /**
     * This is a raw list; instantiateItem casts each element to HelpImageModel.
     */
    public ArrayList models;
    public LayoutInflater inflater;
    /**
     * Indexed by page position, so it needs at least as many entries as models.
     */
    public String[] titles;
    /**
     * Reassigned on every instantiateItem, so it refers to the back button of the most recently
     * created page.
     */
    public RelativeLayout backButton;

    public SlidingImage_Adapter(Context context, ArrayList<HelpImageModel> models, String[] titles) {
        this.context = context;
        this.models = models;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {

        view.removeView((View) object);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.item_help_layout, view, false);

        final ImageView imageView = imageLayout.findViewById(R.id.image);
        TextView textView = imageLayout.findViewById(R.id.text1);
        RelativeLayout skipButton = imageLayout.findViewById(R.id.btnskip);
        RelativeLayout closeButton = imageLayout.findViewById(R.id.btncancel);
        // The click handlers cast the stored context to Activity, so any other context throws
        // ClassCastException on click.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        backButton = imageLayout.findViewById(R.id.btnback);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        HelpImageModel sliding = (HelpImageModel) models.get(position);
        Glide.with(context).load(sliding.getImage_drawable()).into(imageView);
        textView.setText(titles[position]);
        // The page is inserted at index 0 of the container, and the returned view is the key
        // matched in isViewFromObject and removed in destroyItem.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
