/*
 * Draws one plain View per entry of colors, a square cell with a filled oval background in that
 * colour. getItem returns the colour int boxed, and item ids are positions.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Colour swatches for a GridView: one round cell per colour, in the order given.
 */
public class ColorGridAdapter extends BaseAdapter {
    public final Context context;
    public final int[] colors;

    public ColorGridAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = new View(context);
            // 48 dp converted to pixels: at density 2.0 the cell is 96 by 96 px. The size is set
            // only when a cell is created, and a reused cell keeps it.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // A new drawable on every bind, so a recycled cell shows the colour of its new position
        // rather than its old one.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colors[position]);
        cell.setBackground(circle);
        return cell;
    }
}
