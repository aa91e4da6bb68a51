/*
 * Handles taps on the home screen's font list. For the font at the given position, a "click"
 * either goes to the fragment's shared handleItemClick or opens the font's redirect link outside
 * the app. The class is used as a four-argument callback through invoke.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.net.Uri
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import kotlin.jvm.internal.Ref
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse

class FontClickHandler(
    val response: HomeResponse,
    val  fragment: HomeFragment,
    val key: Ref.ObjectRef<String>
) : (Int, String, String, Int) -> Unit {
    fun onFontItemClicked(
        position: Int,
        eventType: String,
        type: String,
        childPosition: Int,
    ) {
        // The item is looked up before the type is checked, so position must be a valid index into
        // fontList even when type is not "click".
        val fontList = response.fontList[position]
        when (type) {
            "click" -> {
                // An empty link keeps the tap in the app. For example, a font with redirectLink ""
                // goes to handleItemClick tagged "font" with the current key.element, while a font
                // with a web address is logged and opened through ACTION_VIEW.
                if(fontList.redirectLink.isEmpty()) {
                    fragment.handleItemClick(
                        "font",
                        response.fontList[position],
                        key.element,
                        eventType
                    )
                }else{
                    val redirectLink = fontList.redirectLink
                    // The redirect is logged before the activity starts, so it is recorded even
                    // when the user leaves the app.
                    FirebaseCrashManager.getInstance().logRedirectionEvents(fragment.requireContext(),redirectLink)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectLink))
                    fragment.startActivity(intent)
                }
            }

        }
    }

    override fun invoke(position: Int, eventType: String, type: String, childPosition: Int) {
        onFontItemClicked(position, eventType, type, childPosition)
    }
}
