/*
 * Shows a list of template strings, narrows it by prefix as the user types, and reports a tapped
 * row through the click interface. items holds the full list and filteredItems holds the rows
 * shown. The constructor starts both on the same list, and getCount, getItem and getView read only
 * filteredItems. ItemFilter builds a new list from items, stores it in filteredItems and then
 * notifies the list. When a filter pass matches nothing, the input method service is told through
 * templateAddFunction, and each pass stores the cleaned query in Utils.tempTemplateItem.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.DefaultKeyboardDataKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

public class TemplateAdapter extends BaseAdapter implements Filterable  {

    public ItemFilter mItemFilter;
    public templateAdpaterClickInterface clickListener;
    public LayoutInflater inflater;
    public Context context;
    public ArrayList items = new ArrayList();
    public ArrayList filteredItems;


    public TemplateAdapter(Context context, ArrayList<String> items, templateAdpaterClickInterface clickInterface) {
        // The empty list made here is replaced two lines later, so items and filteredItems are the
        // same list object until the first filter result arrives.
        this.filteredItems = new ArrayList();
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mItemFilter = new ItemFilter();
        this.clickListener = clickInterface;

    }

    public class TemplateViewHolder {
        public TextView textView;
        public LinearLayout itemLayout;
    }


    @Override
    public int getCount() {
        // filteredItems becomes null when a filter pass runs over an empty items list, because
        // results.values is only set inside the loop; this guard then reports zero rows.
        if (this.filteredItems == null) {
            return 0;
        }
        return this.filteredItems.size();
    }

    @Override
    public String getItem(int position) {
        return (String) this.filteredItems.get(position);
    }


    @Override
    public long getItemId(int position) {
        return (long) position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TemplateViewHolder viewholder;

        // Recycled rows keep their holder in the view tag, so findViewById runs only for newly
        // inflated rows.
        if (convertView == null) {
            viewholder = new TemplateViewHolder();

            convertView = this.inflater.inflate(R.layout.item_template, null);

            viewholder.textView = (TextView) convertView.findViewById(R.id.textView1);
            viewholder.itemLayout = (LinearLayout) convertView.findViewById(R.id.llItem);
            convertView.setTag(viewholder);
        } else {
            viewholder = (TemplateViewHolder) convertView.getTag();

        }
        viewholder.textView.setText((String) this.filteredItems.get(position));

        viewholder.textView.setTextColor(DefaultKeyboardDataKt.getMenuTextColor(context));
        // A new listener is set on every bind because a recycled row may now show a different
        // position; at tap time it reports the text of filteredItems at that position.
        viewholder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(getItem(position));
            }
        });
        return convertView;
    }


    @Override
    public Filter getFilter() {
        return this.mItemFilter;
    }

    public interface templateAdpaterClickInterface {
        public void onClick(String template);
    }

    public class ItemFilter extends Filter {
        public ItemFilter() {
        }

        public FilterResults performFiltering(CharSequence constraint) {

            // Both the query and each item are lower-cased with the US locale, so matching ignores
            // case without locale-specific rules; one leading space is then dropped, so " Hel"
            // matches like "hel".
            String filterString = constraint.toString().toLowerCase(Locale.US);
            if (filterString.startsWith(" ")) {
                filterString = filterString.substring(1);
            }
            Utils.tempTemplateItem = filterString;

            final FilterResults results = new FilterResults();
            final ArrayList list = TemplateAdapter.this.items;
            int count = list.size();
            final ArrayList nlist = new ArrayList(count);

            for (int i = 0; i < count; i++) {
                String filterableString = (String) list.get(i);
                // This is a prefix match: with query "he", "Hello" and "hey" are kept but "the" is
                // not.
                if (filterableString.toLowerCase(Locale.US).startsWith(filterString)) {
                    nlist.add(filterableString);
                }
                results.values = nlist;
                results.count = nlist.size();
            }


            return results;
        }

        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                TemplateAdapter.this.filteredItems = (ArrayList) results.values;
                // A non-null empty result means the query matched no template; a null result, from
                // an empty items list, does not trigger the call.
                if (filteredItems != null && filteredItems.size() == 0) {
                    ((SimpleIME)SimpleIME.ims).templateAddFunction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This runs even if the call above throws, so the list always redraws with the new
            // filteredItems.
            TemplateAdapter.this.notifyDataSetChanged();
        }
    }

}
