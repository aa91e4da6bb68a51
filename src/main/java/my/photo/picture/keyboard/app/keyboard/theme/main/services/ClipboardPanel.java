/*
 * Owns the two clip lists, keeps them in the prefs and in step with the views, and moves the edit
 * panel's cursor through the current InputConnection. recent and pinned are shared by reference
 * with the panel's RecyclerView adapters and with ClipListAdapter. Every change is therefore
 * followed by changed(), which saves both lists and refreshes every view. The system clipboard
 * listener is registered in the constructor and must be removed with release(). selecting and
 * anchor keep the edit panel's selection mode between taps.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.BaseAdapter;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemClipBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardClipboardOneBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardClipboardTwoBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ClipboardAdapterNew;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ClipboardPinnedAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ClipboardTipAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ClipboardTipListModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.RecentClipboardboardList;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.DefaultKeyboardDataKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The keyboard's clipboard. Texts copied while the keyboard runs (with the pref Clipboard_On_Off
 * on) go to the recent list and to the top bar, whose chip types the last one. The clipboard panel
 * (includeClipboardOne) shows the pinned and recent clips, or tips while both are empty; a long
 * press pins, unpins or deletes one; both lists are kept in the prefs. The edit panel
 * (includeClipboardTwo) moves the cursor, selects, copies, cuts, pastes and deletes in the field.
 */
public class ClipboardPanel implements ClipboardManager.OnPrimaryClipChangedListener {

    /**
     * Pref keys of the two lists; the constructor reads them and changed() writes them.
     */
    private static final String RECENT = "clipboard_recent";
    private static final String PINNED = "clipboard_pinned";
    /**
     * Number of recent clips kept; copying a 31st text drops the oldest.
     */
    private static final int MAX_RECENT = 30;

    private final SimpleIME ime;
    private final LayoutKeyboardBinding binding;
    private final ClipboardManager clipboard;
    /**
     * Newest first. ClipboardAdapterNew and ClipListAdapter both show this same instance.
     */
    private final ArrayList<RecentClipboardboardList> recent = new ArrayList<>();
    /**
     * Newest pin first; shared with ClipboardPinnedAdapter.
     */
    private final ArrayList<String> pinned;
    private final ClipListAdapter clipList = new ClipListAdapter();
    /**
     * While true, cursor moves keep anchor as the fixed end of the selection.
     */
    private boolean selecting;
    /**
     * Where the selection began: the cursor offset at the moment selecting was switched on.
     */
    private int anchor;

    public ClipboardPanel(SimpleIME ime, LayoutKeyboardBinding binding) {
        this.ime = ime;
        this.binding = binding;
        // The lists are filled before the adapters are attached, so the first layout already shows
        // the saved clips.
        for (String text : Utils.getArray(RECENT, ime)) recent.add(new RecentClipboardboardList(text));
        pinned = Utils.getArray(PINNED, ime);

        LayoutKeyboardClipboardOneBinding one = binding.includeClipboardOne;
        one.rvClipboardRecent.setLayoutManager(new LinearLayoutManager(ime));
        one.rvClipboardRecent.setAdapter(new ClipboardAdapterNew(ime, recent, ime));
        one.rvClipboardPinned.setLayoutManager(new LinearLayoutManager(ime));
        one.rvClipboardPinned.setAdapter(new ClipboardPinnedAdapter(ime, pinned, ime));
        one.rvClipboardTip.setLayoutManager(new LinearLayoutManager(ime));
        one.rvClipboardTip.setAdapter(new ClipboardTipAdapter(ime, Arrays.asList(
                new ClipboardTipListModel(android.R.drawable.ic_menu_info_details, ime.getString(R.string.clipboard_tip_copy)),
                new ClipboardTipListModel(android.R.drawable.ic_menu_info_details, ime.getString(R.string.clipboard_tip_tap)),
                new ClipboardTipListModel(android.R.drawable.ic_menu_info_details, ime.getString(R.string.clipboard_tip_pin)))));
        one.tvClipboardOneEdit.setOnClickListener(v -> ime.showPanel(binding.includeClipboardTwo.getRoot()));

        LayoutKeyboardClipboardTwoBinding two = binding.includeClipboardTwo;
        two.cliplist.setAdapter(clipList);
        // The emptyElement view shows while there are no recent clips.
        two.cliplist.setEmptyView(two.emptyElement);
        two.icArrowleft.setOnClickListener(v -> moveCursor(KeyEvent.KEYCODE_DPAD_LEFT));
        two.icArrowright.setOnClickListener(v -> moveCursor(KeyEvent.KEYCODE_DPAD_RIGHT));
        two.icArrowup.setOnClickListener(v -> moveCursor(KeyEvent.KEYCODE_DPAD_UP));
        two.icArrowdown.setOnClickListener(v -> moveCursor(KeyEvent.KEYCODE_DPAD_DOWN));
        two.tvClipboardSliderUp.setOnClickListener(v -> moveCursorTo(false));
        two.tvClipboardSliderDown.setOnClickListener(v -> moveCursorTo(true));
        two.relativeCenterView.setOnClickListener(v -> {
            ExtractedText text = extractedText();
            // A tap toggles selection mode. It can't turn on without a field to read, and turning
            // it on fixes anchor at the current cursor end.
            selecting = !selecting && text != null;
            if (selecting) anchor = text.selectionEnd;
            // The circle is fully opaque while selecting and faded otherwise.
            two.icCircle.setAlpha(selecting ? 1f : 0.3f);
        });
        two.linearSelectAll.setOnClickListener(v -> contextAction(android.R.id.selectAll));
        two.linearClipboardCopy.setOnClickListener(v -> contextAction(android.R.id.copy));
        two.linearClipboardCut.setOnClickListener(v -> contextAction(android.R.id.cut));
        two.linearClipboardPaste.setOnClickListener(v -> contextAction(android.R.id.paste));
        two.linearClipboardDelete.setOnClickListener(v -> {
            InputConnection ic = ime.getCurrentInputConnection();
            if (ic != null) SimpleIME.deleteBack(ic);
        });

        binding.includeTopView.clipboardcopydata.setOnClickListener(v -> {
            // The top-bar chip types the last copied text, then hides until the next copy.
            ime.addClip(binding.includeTopView.copieddata.getText().toString());
            v.setVisibility(View.GONE);
        });
        clipboard = (ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE);
        // Registered after the views are set up. changed() then saves the loaded lists and sets
        // the visibility of the pinned title and the tips.
        clipboard.addPrimaryClipChangedListener(this);
        changed();
    }

    /** Stops listening to the clipboard (the keyboard is going away). */
    public void release() {
        // Must be called when the keyboard is torn down; otherwise the system clipboard keeps
        // calling this panel.
        clipboard.removePrimaryClipChangedListener(this);
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboard.getPrimaryClip();
        // Returns early when the pref is off (it defaults to on) or the clip is empty; only the
        // first item of a clip is used.
        if (!PreferenceManager.getBooleanData(ime, "Clipboard_On_Off", true) || clip == null || clip.getItemCount() == 0) return;
        // coerceToText turns non-text items, such as URIs, into text as well.
        CharSequence copied = clip.getItemAt(0).coerceToText(ime);
        String text = copied == null ? "" : copied.toString();
        // Copies made only of whitespace are ignored.
        if (text.trim().isEmpty()) return;
        // Equality is by text, so copying a text again moves it to the top instead of adding a
        // duplicate: ["a", "b"] plus a copy of "b" gives ["b", "a"]. Pinned texts are not checked,
        // so a pinned text can sit in both lists.
        recent.remove(new RecentClipboardboardList(text));
        recent.add(0, new RecentClipboardboardList(text));
        while (recent.size() > MAX_RECENT) recent.remove(recent.size() - 1);
        // The chip shows the new text and offers to type it.
        binding.includeTopView.copieddata.setText(text);
        binding.includeTopView.clipboardcopydata.setVisibility(View.VISIBLE);
        changed();
    }

    /** A recent clip held: pin it, or delete it. */
    public void onRecentLongClick(int position) {
        // The text is read now, before the menu opens, because pinning removes the entry at this
        // position.
        String text = recent.get(position).getText();
        // Pinning removes the clip from recent and puts it at the top of pinned, unless it is
        // already pinned.
        showActions(binding.includeClipboardOne.rvClipboardRecent, position, R.string.clipboard_pin, () -> {
            recent.remove(position);
            if (!pinned.contains(text)) pinned.add(0, text);
        }, () -> recent.remove(position));
    }

    /** A pinned clip held: unpin it (back to the recent ones), or delete it. */
    public void onPinnedLongClick(int position) {
        String text = pinned.get(position);
        // Unpinning moves the text to the top of recent, dropping an equal entry there first.
        showActions(binding.includeClipboardOne.rvClipboardPinned, position, R.string.clipboard_unpin, () -> {
            pinned.remove(position);
            recent.remove(new RecentClipboardboardList(text));
            recent.add(0, new RecentClipboardboardList(text));
        }, () -> pinned.remove(position));
    }

    private void showActions(RecyclerView list, int position, int moveLabel, Runnable move, Runnable delete) {
        // Anchors the menu at the held row, or at the list itself when that row is no longer laid
        // out.
        View item = list.getLayoutManager().findViewByPosition(position);
        PopupMenu menu = new PopupMenu(ime, item != null ? item : list);
        // Item id 0 is the move action (pin or unpin) and id 1 is delete; the click listener tells
        // them apart by these ids.
        menu.getMenu().add(0, 0, 0, moveLabel);
        menu.getMenu().add(0, 1, 1, R.string.clipboard_delete);
        menu.setOnMenuItemClickListener(menuItem -> {
            (menuItem.getItemId() == 0 ? move : delete).run();
            // Every choice is saved and redrawn at once.
            changed();
            return true;
        });
        menu.show();
    }

    /** Shows the lists as they are now and keeps them. */
    private void changed() {
        ArrayList<String> texts = new ArrayList<>();
        for (RecentClipboardboardList clip : recent) texts.add(clip.getText());
        // Both lists are stored under their keys as JSON arrays of strings, newest first.
        PreferenceManager.saveData(ime, RECENT, new JSONArray(texts).toString());
        PreferenceManager.saveData(ime, PINNED, new JSONArray(pinned).toString());
        LayoutKeyboardClipboardOneBinding one = binding.includeClipboardOne;
        one.rvClipboardRecent.getAdapter().notifyDataSetChanged();
        one.rvClipboardPinned.getAdapter().notifyDataSetChanged();
        // The pinned title hides when there are no pins; the tips show only when both lists are
        // empty.
        one.tvClipboardOnePinned.setVisibility(pinned.isEmpty() ? View.GONE : View.VISIBLE);
        one.rvClipboardTip.setVisibility(recent.isEmpty() && pinned.isEmpty() ? View.VISIBLE : View.GONE);
        // The edit panel's list is refreshed too, since it reads recent.
        clipList.notifyDataSetChanged();
    }

    private ExtractedText extractedText() {
        InputConnection ic = ime.getCurrentInputConnection();
        // Null when there is no active field; callers then do nothing.
        return ic == null ? null : ic.getExtractedText(new ExtractedTextRequest(), 0);
    }

    /**
     * Moves the cursor a letter left or right, or to the same column of the line above or below;
     * while selecting, the selection runs from where it began.
     */
    private void moveCursor(int keyCode) {
        ExtractedText extracted = extractedText();
        if (extracted == null) return;
        String text = extracted.text.toString();
        // selectionEnd is the moving end of a selection, so successive moves extend the selection
        // from anchor.
        int cursor = extracted.selectionEnd;
        // Start of the cursor's line: the character after the previous newline, or 0 on the first
        // line (lastIndexOf returns -1, including when cursor is 0).
        int lineStart = text.lastIndexOf('\n', cursor - 1) + 1;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            cursor = Math.max(0, cursor - 1);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            cursor = Math.min(text.length(), cursor + 1);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Up keeps the column, clamped to the end of a shorter line above, and goes to 0 from
            // the first line. For example, "abc\nde" with cursor 6 gives lineStart 4; the line
            // above starts at 0, 0 + 6 - 4 = 2, and min(2, 3) = 2, between b and c.
            cursor = lineStart == 0 ? 0 : Math.min(text.lastIndexOf('\n', lineStart - 2) + 1 + cursor - lineStart, lineStart - 1);
        } else {
            int nextStart = text.indexOf('\n', cursor) + 1;
            int nextEnd = text.indexOf('\n', nextStart);
            // Down keeps the column, clamped to the end of the next line, and goes to the end of
            // the text from the last line. For example, "abcdef\nxy" with cursor 5 gives nextStart
            // 7; with no later newline the end is 9, and min(12, 9) = 9.
            cursor = nextStart == 0 ? text.length() : Math.min(nextStart + cursor - lineStart, nextEnd < 0 ? text.length() : nextEnd);
        }
        // While selecting, the selection runs from anchor to the new cursor; otherwise it
        // collapses to the cursor.
        ime.getCurrentInputConnection().setSelection(selecting ? anchor : cursor, cursor);
    }

    /** Moves the cursor to the start or the end of the text (selecting up to there while selecting). */
    private void moveCursorTo(boolean end) {
        InputConnection ic = ime.getCurrentInputConnection();
        ExtractedText text = extractedText();
        if (text == null) return;
        // The up button goes to 0 and the down button to the text's length.
        int position = end ? text.text.length() : 0;
        ic.setSelection(selecting ? anchor : position, position);
    }

    /**
     * Runs the field's own select all, copy, cut or paste. A copy or cut that sets the system
     * clipboard also reaches onPrimaryClipChanged.
     */
    private void contextAction(int id) {
        InputConnection ic = ime.getCurrentInputConnection();
        if (ic != null) ic.performContextMenuAction(id);
        // Any of these actions ends selection mode and fades the circle.
        selecting = false;
        binding.includeClipboardTwo.icCircle.setAlpha(0.3f);
    }

    /** The recent clips of the edit panel: a tap types one, the bin deletes it. */
    private class ClipListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return recent.size();
        }

        @Override
        public String getItem(int position) {
            return recent.get(position).getText();
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the given view by binding it again instead of inflating a new one.
            ItemClipBinding item = convertView == null
                    ? ItemClipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemClipBinding.bind(convertView);
            String text = getItem(position);
            item.clipTxt.setText(text);
            // The colour is read on every bind, so it follows the current menu text colour.
            item.clipTxt.setTextColor(DefaultKeyboardDataKt.getMenuTextColor(ime));
            // Listeners are set on every bind, so a recycled row types and deletes its current
            // text.
            item.clipTxt.setOnClickListener(v -> ime.addClip(text));
            item.imgDel.setOnClickListener(v -> {
                // Deleting saves and refreshes all the lists through changed().
                recent.remove(position);
                changed();
            });
            return item.getRoot();
        }
    }
}
