/*
 * Handles taps on home-screen game banners in the same way as font taps. On "click", a banner with
 * no redirect link is passed to handleItemClick tagged "gameBanner", together with the key value
 * held at that moment. A banner with a link has the link logged and opened as an ACTION_VIEW
 * intent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.net.Uri
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import kotlin.jvm.internal.Ref
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse

class GameBannerClickHandler(
    val response: HomeResponse,
    val  fragment: HomeFragment,
    val key: Ref.ObjectRef<String>
) : (Int, String, String, Int) -> Unit {
    fun onGameBannerClicked(
        position: Int,
        eventType: String,
        type: String,
        childPosition: Int,
    ) {
        // position must index gameBanner for every call, because this lookup happens before type
        // is examined.
        val gameBannerList = response.gameBanner[position]
        when (type) {
            "click" -> {
                if(gameBannerList.redirectLink.isEmpty()) {
                    // key.element is read here, at tap time, so the value passed is whatever the
                    // holder contains when the tap happens.
                    fragment.handleItemClick(
                        "gameBanner",
                        response.gameBanner[position],
                        key.element,
                        eventType
                    )
                }else{
                    val redirectLink = gameBannerList.redirectLink
                    // The log call comes first so the redirection is recorded before the external
                    // app takes over.
                    FirebaseCrashManager.getInstance().logRedirectionEvents(fragment.requireContext(),redirectLink)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectLink))
                    fragment.startActivity(intent)
                }
            }

        }
    }

    override fun invoke(position: Int, eventType: String, type: String, childPosition: Int) {
        onGameBannerClicked(position, eventType, type, childPosition)
    }
}
