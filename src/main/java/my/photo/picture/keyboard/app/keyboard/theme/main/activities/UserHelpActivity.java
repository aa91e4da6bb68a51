/*
 * Shows a four-step help carousel that moves forward on its own every two seconds.
 * populateHelpList pairs each drawable with its step caption, and init binds the list to a
 * ViewPager and CirclePageIndicator and starts a Timer. The Timer thread posts each step to a
 * main-thread Handler, since the pager may only be changed on the UI thread. The static
 * currentPage and NUM_PAGES are shared by that runnable and the page listener, and onDestroy
 * cancels the timer.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.example.base.events.AppEventHandler;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.SlidingImage_Adapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.HelpImageModel;

public class UserHelpActivity extends BaseActivity {

    public ArrayList<HelpImageModel> model;
    public ViewPager pager;
    private Timer swipeTimer;
    /**
     * Static, so its value carries over between instances of the screen.
     */
    public static int currentPage = 0;
    public static int NUM_PAGES = 0;
    public String TAG = UserHelpActivity.class.getSimpleName();
    public int[] array = {R.drawable.ic_help1,
            R.drawable.img_help2,
            R.drawable.img_help3,
            R.drawable.img_help4};

    /**
     * Captions line up by index with array; populateHelpList reads both at the same position.
     */
    public String text[] = {"STEP 1 OF 4",
            "STEP 2 OF 4",
            "STEP 3 OF 4",
            " STEP 4 OF 4"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(TAG,
                getString(com.example.base.R.string.screen_visit_prefix) +
                        this.getString(com.example.base.R.string.screen_help),
                new Bundle(),
                false);

        // A log event for the screen visit is sent before the list is built.
        model = new ArrayList<HelpImageModel>();
        model = populateHelpList();


        init();

    }


    private void init() {

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new SlidingImage_Adapter(UserHelpActivity.this, model,text));

        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);

        indicator.setViewPager(pager);

        final float density = getResources().getDisplayMetrics().density;

//Set circle indicator radius
        indicator.setRadius(5 * density);

        NUM_PAGES = model.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps around: with four pages, after index 3 is shown currentPage becomes 4, so
                // the next tick resets it to 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // The post-increment shows the current index and moves the counter on to the next
                // one.
                pager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // First tick after 2000 ms, then every 2000 ms until onDestroy cancels the timer.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 2000);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Manual swipes update the shared counter so automatic paging goes on from the
                // page the user chose.
                currentPage = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });


    }


    public final ArrayList<HelpImageModel> populateHelpList() {

        ArrayList<HelpImageModel> models = new ArrayList<>();

        // The bound of 4 matches the lengths of array and text.
        for (int i = 0; i < 4; i++) {
            HelpImageModel imageModel = new HelpImageModel();
            imageModel.setImage_drawable(array[i]);
            imageModel.setImage_text(text[i]);
            Log.w("msg","text "+text[i]);
            models.add(imageModel);
        }
        return models;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from posting page changes after the activity is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.Companion.onAttach(base));
    }

}
