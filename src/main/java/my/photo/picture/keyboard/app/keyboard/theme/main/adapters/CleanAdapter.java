/*
 * Builds the header and row views of an ExpandableListView from groups, whose elements are
 * GroupItemModel objects each holding a list of ChildItem entries. The adapter only reads the
 * models: check-box clicks and row taps are reported to OnGroupClickListener as group and child
 * positions, and the views are redrawn only when the list asks for them again. Each view keeps its
 * binding in its root's tag, so a recycled view is rebound without looking its children up again.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemJunkBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemJunkHeaderBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ChildItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GroupItemModel;

/**
 * The junk cleaner's expandable list: one header per group (title, total size, a check box for
 * the whole group) and one row per entry (app icon or file icon, name, size, check box). Taps go to
 * the listener, which updates the models and refreshes the list.
 */
public class CleanAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /**
     * Raw list: every element is cast to GroupItemModel when read, so any other element type fails
     * with a ClassCastException at bind time.
     */
    public final ArrayList groups;
    public final OnGroupClickListener listener;

    /**
     * Callbacks carry positions rather than models; they are the positions captured when the view
     * was last bound.
     */
    public interface OnGroupClickListener {
        void onGroupClick(int groupPos);

        void onSelectItem(int groupPos, int childPos, boolean isChecked);

        void onSelectItemHeader(int groupPos, boolean isChecked);
    }

    public CleanAdapter(Context context, ArrayList groups, OnGroupClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    private GroupItemModel group(int groupPosition) {
        return (GroupItemModel) groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return group(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return group(groupPosition).getItems().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so the list does not rely on them to
     * track items across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within one group: the first child of every group gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused only when its tag is a header binding; a row view, tagged with
        // an ItemJunkBinding, is never bound as a header, and a fresh header is inflated instead.
        ItemJunkHeaderBinding binding = convertView != null && convertView.getTag() instanceof ItemJunkHeaderBinding
                ? (ItemJunkHeaderBinding) convertView.getTag()
                : ItemJunkHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        // Set on every bind so a freshly inflated view carries its binding the next time it is
        // recycled.
        binding.getRoot().setTag(binding);
        GroupItemModel model = group(groupPosition);
        binding.itemHeaderName.setText(model.getTitle());
        binding.tvHeaderSize.setText(Formatter.formatFileSize(context, model.getTotal()));
        // Clearing the change listener first means restoring the model's state on a recycled box
        // cannot fire a listener left on it.
        binding.ckHeader.setOnCheckedChangeListener(null);
        binding.ckHeader.setChecked(model.isCheck());
        // A click listener runs only on a user tap, not on setChecked, and by then the box has
        // already toggled, so the reported value is the new state.
        binding.ckHeader.setOnClickListener(v -> listener.onSelectItemHeader(groupPosition, ((android.widget.CheckBox) v).isChecked()));
        binding.getRoot().setOnClickListener(v -> listener.onGroupClick(groupPosition));
        return binding.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemJunkBinding binding = convertView != null && convertView.getTag() instanceof ItemJunkBinding
                ? (ItemJunkBinding) convertView.getTag()
                : ItemJunkBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setTag(binding);
        ChildItem item = group(groupPosition).getItems().get(childPosition);
        binding.tvName.setText(item.getLabel());
        binding.tvSize.setText(Formatter.formatFileSize(context, item.getCacheSize()));
        // Type 1 is an app cache, shown with the app's icon; files get the file icon.
        if (item.getType() == 1 && item.getIcon() != null) {
            binding.imgIconApp.setVisibility(View.VISIBLE);
            binding.imgIconApp.setImageDrawable(item.getIcon());
            binding.viewIconFile.setVisibility(View.GONE);
        } else {
            binding.imgIconApp.setVisibility(View.GONE);
            binding.viewIconFile.setVisibility(View.VISIBLE);
        }
        binding.ckItem.setOnCheckedChangeListener(null);
        binding.ckItem.setChecked(item.isCheck());
        binding.ckItem.setOnClickListener(v -> listener.onSelectItem(groupPosition, childPosition, ((android.widget.CheckBox) v).isChecked()));
        // Tapping anywhere on the row toggles the box first and then reports its new state, so the
        // listener sees the same value as after a direct tap on the box: an unchecked row tapped
        // gives onSelectItem(group, child, true).
        binding.getRoot().setOnClickListener(v -> {
            binding.ckItem.toggle();
            listener.onSelectItem(groupPosition, childPosition, binding.ckItem.isChecked());
        });
        return binding.getRoot();
    }
}
