package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Pager over a caller-managed list of views, where each view serves as its own page key.
 */
public  class StickerSubDataAdapter extends PagerAdapter {
    public ArrayList<View> Views = null;


    public StickerSubDataAdapter(){
        Views = new ArrayList<View>();

    }
   public int addView(View v1) {
        // Appends at the end and returns the new index.
        return addView(v1, Views.size());
    }

    public int addView(View v1, int index) {
        // index must be in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
        Views.add(index, v1);
        return index;
    }

    // returns index position of the removed view
    public int removeView(ViewPager pager, View v1) {
        // v1 must be in the list. Otherwise indexOf gives -1 and the remove throws.
        return removeView(pager, Views.indexOf(v1));
    }

    // returns index position of the removed view
    public int removeView(ViewPager pager, int index) {
        // The adapter is detached before the list changes and reattached after, so the pager
        // rebuilds its pages from the updated list.
        pager.setAdapter(null);
        Views.remove(index);
        pager.setAdapter(this);
        return index;
    }

    public View getView(int position) {
        return Views.get(position);
    }



    @Override
    public int getCount(){
        return Views.size();
    }

    // Returns true if a particular object (page) is from a particular page
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View v  = Views.get(position);
        container.addView(v);
        return v;
    }


   @Override
    public void destroyItem(ViewGroup collection, int position, Object o) {

        // removes the page held at this position, not the passed object
        collection.removeView(Views.get(position));
    }

    @Override
    public int getItemPosition (Object object) {
        int index = Views.indexOf (object);
        // Views no longer in the list report POSITION_NONE so the pager drops them. The rest
        // report their current index.
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

}
