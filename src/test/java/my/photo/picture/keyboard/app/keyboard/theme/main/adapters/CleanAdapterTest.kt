package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ChildItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GroupItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The junk cleaner's list shows groups and entries and hands their check boxes to the screen. */
@RunWith(RobolectricTestRunner::class)
class CleanAdapterTest {

    @Test
    fun checkBoxesReachTheScreenWithTheirRow() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        val group = GroupItemModel().apply {
            setTitle("Large files")
            total = 2048
            items = arrayListOf(
                ChildItem("", "a.bin", null, 1024, 2, "/a.bin", false),
                ChildItem("", "b.bin", null, 1024, 2, "/b.bin", true)
            )
        }
        val events = ArrayList<String>()
        val adapter = CleanAdapter(context, arrayListOf<Any>(group), object : CleanAdapter.OnGroupClickListener {
            override fun onGroupClick(groupPos: Int) {
                events.add("group $groupPos")
            }

            override fun onSelectItem(groupPos: Int, childPos: Int, isChecked: Boolean) {
                events.add("item $groupPos/$childPos $isChecked")
            }

            override fun onSelectItemHeader(groupPos: Int, isChecked: Boolean) {
                events.add("header $groupPos $isChecked")
            }
        })
        val parent = FrameLayout(context)

        val header = adapter.getGroupView(0, false, null, parent)
        assertEquals("Large files", header.findViewById<TextView>(R.id.item_header_name).text.toString())
        header.findViewById<CheckBox>(R.id.ckHeader).performClick()

        val second = adapter.getChildView(0, 1, true, null, parent)
        assertEquals("b.bin", second.findViewById<TextView>(R.id.tvName).text.toString())
        second.performClick()
        header.performClick()

        assertEquals(listOf("header 0 true", "item 0/1 false", "group 0"), events)
    }
}
