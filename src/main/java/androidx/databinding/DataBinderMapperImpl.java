/*
 * Registers one mapper, AppMapper, with the merged mapper. For a layout id, AppMapper builds the
 * gamezone_item binding only when the inflated root's tag matches; for a tag string, it gives back
 * the layout id. Anything it does not recognise it answers with null or 0, which leaves the other
 * registered mappers free to answer.
 */
package androidx.databinding;

import android.view.View;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.GamezoneItemBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes for DataBindingUtil (the
 * data-binding compiler writes this class). The one such layout is gamezone_item, whose root
 * carries the tag "layout/gamezone_item_0".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String GAMEZONE_ITEM = "layout/gamezone_item_0";

    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static final class AppMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // A matching layout id with any other tag, null included, throws instead of falling
            // through to null.
            if (layoutId == R.layout.gamezone_item) {
                if (GAMEZONE_ITEM.equals(view.getTag())) {
                    return new GamezoneItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gamezone_item is invalid. Received: " + view.getTag());
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // The array form never builds a binding; only single-root inflation of gamezone_item
            // is mapped.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // For example, the tag "layout/gamezone_item_0" gives R.layout.gamezone_item, and any
            // other tag, null included, gives 0.
            return GAMEZONE_ITEM.equals(tag) ? R.layout.gamezone_item : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            // Only id 0 has a name here.
            return localId == 0 ? "_all" : null;
        }
    }
}
