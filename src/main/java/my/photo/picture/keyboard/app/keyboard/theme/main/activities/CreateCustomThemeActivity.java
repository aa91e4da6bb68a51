package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityDiyBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgTitle;

/**
 * The DIY theme editor (opened through CallDiy; extras thmeEdit, from, fromDiyList): a preview
 * keyboard that the DIY tabs restyle (background, key font, text colour and size, shadow, hint
 * text) and the setting panel with its section titles. The tabs themselves come with the DIY issue.
 */
public class CreateCustomThemeActivity extends BaseActivity {

    /** Whether the font tab's selection is a font (position 0 is "none"). */
    public static boolean isFontSelected = false;

    /** Handed to the effect tab by the editor. */
    public interface effectCallback {
    }

    private ActivityDiyBinding binding;
    private final List<CustomBgTitle> settingTitles = new ArrayList<>();
    private int settingPosition = 0;

    /** px in dp on this device. */
    public static float convertPixelsToDp(int px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.settingTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.setting.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>()));
    }

    /** The key labels of the preview keyboard. */
    private List<TextView> keyLabels() {
        List<TextView> labels = new ArrayList<>();
        collect(binding.keyboard, labels);
        return labels;
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public void setKeyboardBackgrounds(Bitmap bitmap) {
        binding.ivImage.setImageBitmap(bitmap);
    }

    /** The background list shows its selection again (after a background was chosen or made). */
    public void refreshDiyBgAdapter() {
        if (binding.viewpager.getAdapter() != null) {
            binding.viewpager.getAdapter().notifyDataSetChanged();
        }
    }

    /** The keys take the font file at path. */
    public void setKeyFont(String path) {
        try {
            setOfflinFont(Typeface.createFromFile(path));
        } catch (RuntimeException e) {
            setOfflinFont(Typeface.DEFAULT);
        }
    }

    public void setOfflinFont(Typeface typeface) {
        for (TextView label : keyLabels()) {
            label.setTypeface(typeface);
        }
    }

    public void setKeyboardTextColor(int color) {
        for (TextView label : keyLabels()) {
            label.setTextColor(color);
        }
    }

    /** The key text size: the standard key text size plus progress pixels. */
    public void setKey_size(int progress) {
        float size = getResources().getDimension(R.dimen.key_text_size) + progress;
        for (TextView label : keyLabels()) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void showDiyTextShadow(int radius) {
        for (TextView label : keyLabels()) {
            label.setShadowLayer(radius, 1, 1, radius == 0 ? Color.TRANSPARENT : Color.BLACK);
        }
    }

    public void showDiyhintText() {
        binding.showDiyHint.setVisibility(View.VISIBLE);
    }

    public void hideDiyhintText() {
        binding.showDiyHint.setVisibility(View.GONE);
    }

    public void showDiyhintTextsize(int size) {
        binding.showDiyHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setDiyHintColor(int color) {
        binding.showDiyHint.setTextColor(color);
    }

    /** Opens the setting panel over the tabs. */
    public void ShowDiySetting() {
        binding.diySetting.setVisibility(View.VISIBLE);
    }

    /** The section titles the setting panel offers (CustomBgTitle items). */
    public void settitle_Bg(ArrayList titles) {
        settingTitles.clear();
        for (Object title : titles) {
            settingTitles.add((CustomBgTitle) title);
        }
        binding.settingTitle.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(24, 12, 24, 12);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView view = (TextView) holder.itemView;
                view.setText(settingTitles.get(position).getTitle());
                view.setSelected(position == settingPosition);
                view.setOnClickListener(v -> getDiy_bgsetting(settingTitles.get(holder.getBindingAdapterPosition()).getFrom(), holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return settingTitles.size();
            }
        });
    }

    /** Selects section position of the setting panel, which belongs to the tab named by from. */
    public void getDiy_bgsetting(String from, int position) {
        settingPosition = position;
        if (binding.settingTitle.getAdapter() != null) {
            binding.settingTitle.getAdapter().notifyDataSetChanged();
        }
    }
}
