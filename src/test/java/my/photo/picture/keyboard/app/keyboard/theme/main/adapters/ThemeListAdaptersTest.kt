/*
 * Tests the theme-list adapters by calling their methods directly on a bare Activity, without any
 * layout. savedTheme writes a small DIY theme folder into a temporary directory, containing a
 * background file and a Key subfolder, and returns a StaticThemeModel that points at it. The tests
 * cover four cases. Applying a theme makes it the current theme in ThemePrefrenceManager, and a
 * delete left pending until the ad completes removes the folder and the row. Deleting the last DIY
 * theme calls the empty callback. Zipping a theme folder gives entries with relative paths. For
 * effects, choosing one that is on disk saves its path, and the first entry switches effects off.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.app.Activity
import android.os.Looper
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getEffectFilePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/** The theme lists apply, delete and pack themes, and the effect grid applies effects. */
@RunWith(RobolectricTestRunner::class)
class ThemeListAdaptersTest {
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * JUnit creates a new instance for every test, so each test gets its own set-up Activity,
     * which is used as the adapters' context.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun savedTheme(name: String): StaticThemeModel {
        // newFolder fails if the name already exists, so each theme in a test needs a different
        // name.
        val folder = temp.newFolder(name)
        File(folder, "DiyBg.png").writeText("bg")
        File(folder, "Key").mkdir()
        File(folder, "Key/key.png").writeText("key")
        return StaticThemeModel().apply {
            this.name = name
            folderName = folder.absolutePath
            bgPath = File(folder, "DiyBg.png").absolutePath
            // from is set to Diy, which marks the model as a user-made theme.
            from = "Diy"
        }
    }

    @Test
    fun aThemeIsAppliedAndADeleteLeftForTheAdsReturnRemovesItAndFallsBack() {
        val ocean = savedTheme("Ocean")
        val adapter = MyThemeAdapter(activity, arrayListOf(ocean, savedTheme("Forest")), null)

        // The static applyTheme receives the adapter and position 0, so the first row, Ocean,
        // becomes the current theme.
        MyThemeAdapter.applyTheme(adapter, null, 0)
        assertEquals("Ocean", ThemePrefrenceManager.getCurrantTheme(activity).themeName)

        // the delete listener's state, as it is when the interstitial went out through the launcher
        adapter.pendingAction = 1
        adapter.selectedPosition = 0
        adapter.selectedThemeId = ocean.folderName
        // callAfterAdComplete carries out the pending delete using the selected position and theme
        // id set just above.
        adapter.callAfterAdComplete()

        assertFalse(File(ocean.folderName).exists())
        assertEquals(listOf("Forest"), adapter.themes.map { it.name })
        // Removing the applied theme leaves the current theme as something other than Ocean.
        assertNotEquals("Ocean", ThemePrefrenceManager.getCurrantTheme(activity).themeName)
    }

    @Test
    fun deletingTheLastDiyThemeShowsTheEmptyList() {
        var empty = 0
        // The callback counts how often the adapter reports that its list is empty.
        val adapter = DiyListThemeAdapter(activity, activity, arrayListOf(savedTheme("Mine")), { empty++ }, null)
        // Deleting position 0 of a one-item list should empty the adapter and fire the callback
        // exactly once.
        DiyListThemeAdapter.deleteTheme(adapter, 0, "Diy", "", null)
        assertEquals(1, empty)
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun anUploadPacksTheThemeFolderWithRelativePaths() {
        val theme = savedTheme("Upload")
        val zip = File(temp.root, "Upload.zip")
        // The zip is written outside the theme folder, so the archive does not include itself.
        CustomThemeAdapter(activity, arrayListOf(theme), null).ZipDiractory(theme.folderName, zip.absolutePath)
        ZipFile(zip).use { packed ->
            assertEquals(setOf("DiyBg.png", "Key/key.png"), packed.entries().toList().map { it.name }.toSet())
        }
    }

    @Test
    fun anEffectOnDiskIsAppliedAndTheFirstEntryTurnsEffectsOff() {
        // The root has to be saved first, because getEffectFilePath, called next, gives the folder
        // where the effect file is written.
        PreferenceManager.saveData(activity, "app_root_dcim_path", temp.root.absolutePath)
        val sparkle = EffectThemeModel("1", "sparkle", "p.png", "http://127.0.0.1:9/sparkle.json", false)
        // Writing the json file into the effect folder means the adapter finds the effect already
        // on disk.
        val onDisk = File(activity.getEffectFilePath(), "sparkle.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        // The first entry has empty id, preview and URL fields. Clicking it switches effects off.
        val adapter = EffectlistAdapter(activity, activity, arrayListOf(EffectThemeModel("", "default", "", "", false), sparkle), null)

        // A second of looper time is allowed to pass before each click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        adapter.clickMethod(1, null)
        assertTrue(PreferenceManager.getBooleanData(activity, "effect_on", false))
        assertEquals(onDisk.absolutePath, PreferenceManager.getStringData(activity, "effect_path", ""))
        // The adapter keeps the clicked model as selectedEffectItem, which has to be the same
        // sparkle object.
        assertEquals(sparkle, adapter.selectedEffectItem)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        adapter.clickMethod(0, null)
        assertFalse(PreferenceManager.getBooleanData(activity, "effect_on", true))
        // Switching effects off also stores position 0 as the effect position.
        assertEquals(0, PreferenceManager.getIntData(activity, "effect_pos", -1))
    }
}
