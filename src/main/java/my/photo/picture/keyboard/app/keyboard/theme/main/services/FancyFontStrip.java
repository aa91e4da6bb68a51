/*
 * Applies a chosen set of styled letters to typed text, and lists those sets in a horizontal row.
 * The constructor fills FancyFont's shared tables when they are empty, restores the saved choice
 * and wires up the row. SimpleIME passes every typed character through map, which changes it only
 * while the strip's layout is visible. Tapping a row updates chosen, saves it and rebinds all rows
 * so the underline moves. inFont serves both the typing path and each row's title.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemFancyfontBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FancyFont;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;

/**
 * The fancy-font strip above the keys (keyboardfancyfontLayout): one row per font of FancyFont,
 * named in its own letters. While the strip is open, the chosen font (remembered under
 * Constants.LAST_FANCY_FONT_POSITION) writes each typed letter; once it is closed (its back
 * button) the keys type plain letters again.
 */
public class FancyFontStrip {

    private final SimpleIME ime;
    private final LayoutKeyboardBinding binding;
    /**
     * Index into FancyFont.stringarr of the font in use. It is -1 when nothing is saved, and -1 or
     * any other out-of-range value leaves text unchanged.
     */
    private int chosen;

    public FancyFontStrip(SimpleIME ime, LayoutKeyboardBinding binding) {
        this.ime = ime;
        this.binding = binding;
        // stringarr is static and shared, so it is filled once per process. Both the adapter and
        // inFont index into it.
        if (FancyFont.stringarr.isEmpty()) FancyFont.addFont();
        chosen = PreferenceManager.getIntData(ime, Constants.LAST_FANCY_FONT_POSITION, -1);
        binding.rvFancyFont.setLayoutManager(new LinearLayoutManager(ime, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFancyFont.setAdapter(new FontAdapter());
    }

    /** The text in the chosen font while the strip is open, else as it is. */
    public String map(String text) {
        if (binding.keyboardfancyfontLayout.getVisibility() != View.VISIBLE) return text;
        return inFont(text, chosen);
    }

    private static String inFont(String text, int font) {
        // A font row must hold exactly 52 code points, capitals A–Z first and then small a–z. Any
        // other length, and every character that is not an ASCII letter, passes through unchanged.
        // Example: 'c' maps to letters[26 + 2] = letters[28], and 'C' maps to letters[2].
        if (font < 0 || font >= FancyFont.stringarr.size()) return text;
        // Code points are used rather than chars because a styled letter may lie outside the
        // 16-bit range and take two chars.
        int[] letters = FancyFont.stringarr.get(font).codePoints().toArray();
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z' && letters.length == 52) out.appendCodePoint(letters[c - 'A']);
            else if (c >= 'a' && c <= 'z' && letters.length == 52) out.appendCodePoint(letters[26 + c - 'a']);
            else out.append(c);
        }
        return out.toString();
    }

    private class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemFancyfontBinding binding;

            Holder(ItemFancyfontBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFancyfontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // FancyFontList can be shorter than stringarr, which sets the row count. Rows past its
            // end show the sample Abc, still drawn in that row's font.
            String name = position < FancyFont.FancyFontList.size() ? FancyFont.FancyFontList.get(position) : "Abc";
            holder.binding.tvTitle.setText(inFont(name, position));
            holder.binding.liner.setVisibility(position == chosen ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, so it follows
                // the row if the list has shifted since. It is saved so a new strip restores it,
                // and notifyDataSetChanged rebinds every row so the liner moves to the new choice.
                chosen = holder.getBindingAdapterPosition();
                PreferenceManager.saveData(ime, Constants.LAST_FANCY_FONT_POSITION, chosen);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return FancyFont.stringarr.size();
        }
    }
}
