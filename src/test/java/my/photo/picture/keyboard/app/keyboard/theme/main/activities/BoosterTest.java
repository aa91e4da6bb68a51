/*
 * Covers the booster screen, which shows the memory the ActivityManager shadow reports along with
 * the storage figures, and the junk cleaner it opens. The cleaner test plants files in external
 * storage and scans through scan(), which waits in real time for the loading view to go. It then
 * ticks the large file, cleans up and scans again. listed flattens the scan's groups into file
 * labels so results can be compared as one list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.ChildItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GroupItemModel;

/** The booster shows the device's figures and opens the junk cleaner, which removes what it found. */
@RunWith(RobolectricTestRunner.class)
public class BoosterTest {

    @Test
    public void boosterShowsTheDevicesRamAndStorageAndOpensTheCleaner() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB (4,294,967,296 bytes) and 1536L << 20 is 1536 MiB (1,610,612,736
        // bytes); the assertions fix how the screen prints each value.
        memory.totalMem = 4L << 30;
        memory.availMem = 1536L << 20;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        MobileBoosterActivity booster = Robolectric.buildActivity(MobileBoosterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Total RAM: 4 GB", booster.<android.widget.TextView>findViewById(
                my.photo.picture.keyboard.app.keyboard.theme.R.id.totalram).getText().toString());
        assertEquals("Free RAM: 1.512 GB", booster.<android.widget.TextView>findViewById(
                my.photo.picture.keyboard.app.keyboard.theme.R.id.totaluses).getText().toString());
        String storage = booster.<android.widget.TextView>findViewById(
                my.photo.picture.keyboard.app.keyboard.theme.R.id.textView_storageusedPer).getText().toString();
        // Storage depends on the host, so only the format is checked: a whole or decimal number,
        // then GB or MB.
        assertTrue(storage, storage.matches("Free storage: \\d+(\\.\\d+)? [GM]B"));

        booster.findViewById(my.photo.picture.keyboard.app.keyboard.theme.R.id.button_layout).performClick();
        // The Intent is read from the shadow's queue, so the cleaner is not built here.
        Intent next = shadowOf(booster).getNextStartedActivity();
        assertEquals(DetectJunkFileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cleanerRemovesAPlantedApkAndALargeFileAndASecondScanListsNeither() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File apk = new File(root, "old.apk");
        apk.createNewFile();
        File large = new File(root, "video.bin");
        try (RandomAccessFile raf = new RandomAccessFile(large, "rw")) {
            // setLength makes a 12 MiB (12,582,912 byte) file without writing any data.
            raf.setLength(12L << 20);
        }

        DetectJunkFileActivity cleaner = scan();
        assertEquals(View.VISIBLE, cleaner.binding.btnCleanUp.getVisibility());
        // The apk's group comes before the large file's, and the large group is last in
        // junkGroups, as the next lines assume.
        assertEquals(List.of("old.apk", "video.bin"), listed(cleaner));
        // large files start unchecked: tick it as its row's check box does
        int largeGroup = cleaner.junkGroups.size() - 1;
        cleaner.changeCleanFileItem(largeGroup, 0, true);
        cleaner.binding.btnCleanUp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Three seconds of looper time let the deletions and the finish run before the checks.
        assertTrue(cleaner.isFinishing());
        assertFalse(apk.exists());
        assertFalse(large.exists());
        // A fresh scan proves the files left storage, not just the list.
        assertEquals(List.of(), listed(scan()));
    }

    private static DetectJunkFileActivity scan() throws InterruptedException {
        ActivityController<DetectJunkFileActivity> controller = Robolectric.buildActivity(DetectJunkFileActivity.class).setup();
        DetectJunkFileActivity cleaner = controller.get();
        // A real-time 20-second deadline, since the scan may run off the main thread; each 50 ms
        // sleep is followed by an idle so the scan's main-thread posts run.
        long end = System.currentTimeMillis() + 20000;
        while (cleaner.binding.viewLoading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passes with loading still shown, this fails instead of returning a
        // half-done scan.
        assertEquals(View.GONE, cleaner.binding.viewLoading.getVisibility());
        return cleaner;
    }

    private static List<String> listed(DetectJunkFileActivity cleaner) {
        List<String> names = new ArrayList<>();
        for (Object group : cleaner.junkGroups) {
            for (ChildItem item : ((GroupItemModel) group).getItems()) {
                names.add(item.getLabel());
            }
        }
        return names;
    }
}
