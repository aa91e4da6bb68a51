/*
 * Shows a list of contacts, each row with a name, a number and a share button, and narrows that
 * list by name as the user types. The constructor stores the given list as both the displayed list
 * and the unfiltered source. getCount, getItem and getView read only the displayed list. The
 * filter always searches the unfiltered source, and its publish step swaps in the matches. Tapping
 * a row or its share button passes the contact's name and number as text to the activity's
 * shareText.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.ContactListActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ContactModel;

public class ContactAdapter extends BaseAdapter implements Filterable {

    public Context context;
    /**
     * List currently shown. getCount, getItem and getView index into it, and publishResults
     * replaces it with filter matches.
     */
    public List contactList;
    /**
     * Unfiltered source, starting as the same list object as contactList. Filtering only reads it,
     * so a shorter query after a longer one can bring earlier matches back.
     */
    public List originalList = null;
    public LayoutInflater inflater;

    public ContactFilter filter = new ContactFilter();
    public View rowView;

    public ContactAdapter(Context context, List<ContactModel> country) {
        this.context = context;
        this.contactList = country;
        this.originalList = country;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return contactList.size();
    }

    public ContactModel getItem(int position) {
        return (ContactModel) contactList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public TextView nameView;
        public TextView numberView;
        public ImageButton shareButton;
    }

    /**
     * A recycled convertView already holds its ViewHolder in its tag, so the findViewById lookups
     * run only when a row is first inflated.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        rowView = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_contact, null);

            holder.nameView = (TextView) rowView.findViewById(R.id.textView1);
            holder.numberView = (TextView) rowView.findViewById(R.id.textView2);
            holder.shareButton = (ImageButton) rowView.findViewById(R.id.imageButton1);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ContactModel contact = (ContactModel) contactList.get(position);

        holder.nameView.setText(contact.getName());
        holder.numberView.setText(contact.getNumber());

        // Listeners are set again on every bind, so a recycled row shares the contact now at this
        // position, not the one it showed before.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContactListActivity.Companion.getAct().shareText("Name: " + contact.getName() + "\nContactModel Number: " + contact.getNumber());
                notifyDataSetChanged();

            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the row click except for the missing space after each colon.
                ContactListActivity.Companion.getAct().shareText("Name:" + contact.getName() + "\nContactModel Number:" + contact.getNumber());
                notifyDataSetChanged();

            }
        });

        return rowView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public Filter getFilter() {
        return filter;
    }

    // Keeps contacts whose name starts with the typed text, ignoring case
    public class ContactFilter extends Filter {
        /**
         * Both the query and each name are lowercased before the prefix test. For example, "Jo"
         * becomes "jo", which keeps "John" ("john") but drops "Ajo". An empty query matches every
         * name.
         */
        public FilterResults performFiltering(CharSequence constraint) {
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            try {
                final List list = originalList;
                int count = list.size();
                final ArrayList nlist = new ArrayList(count);
                String filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = ((ContactModel) list.get(i)).getName();
                    if (filterableString.toLowerCase().startsWith(constraint.toString())) {
                        // Each match is copied into a new ContactModel with the same name, number
                        // and type rather than reusing the source object.
                        nlist.add(new ContactModel(filterableString, ((ContactModel) list.get(i)).getNumber(),
                                ((ContactModel) list.get(i)).getType()));
                    }
                }
                // These are set only after the loop finishes; an exception inside the try returns
                // the result without them.
                result.values = nlist;
                result.count = nlist.size();

            } catch (Exception e) {
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // The filtered list produced on the filtering side replaces the displayed list,
                // and notifyDataSetChanged then redraws the rows from it.
                contactList = (ArrayList) results.values;
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }
}
