/*
 * Backs a list of sound rows, each with a seek bar and a percent label, and keeps the keyboard
 * sound volume in preferences and in static fields. Each getView reads the saved percent, shows it
 * on a 0..10 bar and copies it into soundProgress and Utils.VolumeProgress. Rows whose looked-up
 * entry has "key_volume" in its from value also get a listener. On every bar move, that listener
 * keeps the value at least 1, updates the label and the statics, and saves the percent and the
 * 0..1 volume.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgClass;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

public class DiySoundThemeAdapter extends BaseAdapter {
    public Context context;
    /**
     * Static, so every adapter instance shares one value. It is written by getView and the seek
     * bar listener and read through GetProgress.
     */
    public static float soundProgress;
    public ArrayList list;
    public final LayoutInflater inflater;

    public DiySoundThemeAdapter(Context context, ArrayList<CustomBgClass> list) {
        this.context = context;
        this.list = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static void setSoundProgress(float progress) {
        DiySoundThemeAdapter.soundProgress = progress;
    }

    /**
     * The percent comes from Utils.progress, not from a parameter, so Utils.progress must be set
     * before this call, as the seek bar listener does.
     */
    public void SetPrefData(float sound) {
        PreferenceManager.saveData(context, "soundProgress", Utils.progress);
        PreferenceManager.saveData(context, "soundLevel", sound);
    }

    public static float GetProgress() {
        return soundProgress;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A row is inflated and its holder stored as the tag only when there is no recycled view;
        // a recycled view gets its holder back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.diy_sound_raw_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // The bar runs from 0 to 10, a tenth of the stored percent, and the label shows the percent.
        viewHolder.seekBar.setMax(10);

        int[] percent = {0};
        // sound keeps its fraction. A stored 76 gives 7.6 in soundProgress and
        // Utils.VolumeProgress, while the bar, cast to int, shows 7.
        float sound = PreferenceManager.getFloatData(context, "soundProgress", 100.0F) / 10;
        // The cast applies to sound before the multiply, so a stored 76 gives 7 * 10 = 70%. With
        // nothing stored, the default of 100 gives 100%.
        percent[0] = (int) sound * 10;
        setSoundProgress(sound);
        Utils.VolumeProgress = sound;
        viewHolder.seekBar.setProgress((int) sound);
        viewHolder.percentText.setText(percent[0] + "%");

        // The check reads the entry at the index given by this row's getPosition value, which need
        // not be the row's own index.
        if (((CustomBgClass) list.get(((CustomBgClass) list.get(position)).getPosition())).getFrom().contains("key_volume")) {

            viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBarValue, int progress, boolean b) {
                    percent[0] = progress * 10;
                    Log.w("TAG", "getView: " + progress);
                    viewHolder.percentText.setText(percent[0] + "%");
                    // A move to 0 resets the bar to 1. That setProgress call fires this listener
                    // again with 1, so the label ends at 10%.
                    if (viewHolder.seekBar.getProgress()<=1){
                        viewHolder.seekBar.setProgress(1);
                    }
                    // Both statics take the clamped bar value on the 0..10 scale. For example,
                    // progress 4 gives 4, Utils.progress 40 and mFxVolume 0.4.
                    DiySoundThemeAdapter.setSoundProgress(Math.max(progress,1));
                    Utils.VolumeProgress=Math.max(progress,1);
                    // Saved as the settings screen does: percent (1..100) and the keyboard's 0..1 volume.
                    Utils.progress = Math.max(progress, 1) * 10;
                    Utils.mFxVolume = Utils.progress / 100.0f;
                    SetPrefData(Utils.mFxVolume);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

        }
        return view;
    }

    /**
     * Holds the row's seek bar and percent label so that recycled rows skip the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public SeekBar seekBar;
        public TextView percentText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            seekBar = itemView.findViewById(R.id.seekbarsound);
            percentText = itemView.findViewById(R.id.sound_txt);
        }

    }


}
