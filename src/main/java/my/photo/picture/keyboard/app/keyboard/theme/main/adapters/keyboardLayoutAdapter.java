/*
 * Shows a grid of buttons, one per entry in buttonNames, each with a fixed background picture
 * chosen by its position, and forwards a tap to the running input method service. The names only
 * set the item count, because getView never writes them to the button. Positions 0 to 3 map to
 * lay1, lay3, lay4 and lay5, and any later position keeps the background from the item layout.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;

public class keyboardLayoutAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context = null;
    public ArrayList buttonNames = new ArrayList<>();

    public class keyboardLayoutViewHolder {
        public Button button;

    }

    public keyboardLayoutAdapter(Context context1, ArrayList<String> names) {

        buttonNames = new ArrayList<>();
        this.context = context1;
        this.buttonNames = names;

        Log.w("msg", "Lang.size==" + names.size());
        Log.w("msg", "buttonNameArrayList.size==" + buttonNames.size());

  /* Setup the LayoutInflator */
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {

        Log.w("msg", "getCount=" + buttonNames.size());
        return buttonNames.size();
    }

    public String getItem(int position) {

        return (String) buttonNames.get(position);
    }

    public long getItemId(int position) {

        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so each bind rebuilds
        // its button and holder.
        convertView = (View) inflater.inflate(R.layout.item_keyboard_layout, null);
        final keyboardLayoutViewHolder holder = new keyboardLayoutViewHolder();
        holder.button = (Button) convertView.findViewById(R.id.GridItemButton);
        convertView.setTag(holder);
        Log.w("msg", "position==" + position);
        // Position 1 takes lay3, not lay2, and no drawable is set for positions past 3.
        switch (position) {
            case 0:
                holder.button.setBackgroundResource(R.drawable.lay1);

                break;

            case 1:
                holder.button.setBackgroundResource(R.drawable.lay3);
                break;

            case 2:
                holder.button.setBackgroundResource(R.drawable.lay4);
                break;

            case 3:
                holder.button.setBackgroundResource(R.drawable.lay5);
                break;
        }


        // The position is captured at bind time and passed to gridLayoutClick on the service
        // instance held in SimpleIME.ims.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SimpleIME) SimpleIME.ims).gridLayoutClick(position);
            }
        });
        return convertView;
    }
}
