/*
 * Models a Tenor GIF response as nested data classes, with results holding GIF models that each
 * nest media formats and a tinygif URL. Every property is nullable with a non-null default, and
 * @Keep keeps these classes from being removed or renamed by code shrinking.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif

import androidx.annotation.Keep

@Keep
data class GifTenorResponse(
    var results: List<TenorGifModel>? = emptyList(),
    var next: String? = "",
) {
    @Keep
    data class TenorGifModel(
        var id: String? = "",
        var title: String? = "",
        var media_formats: MediaFormats? = MediaFormats(),
    ) {
        @Keep
        data class MediaFormats(
            var tinygif: Tinygif? = Tinygif(),
        ) {
            @Keep
            data class Tinygif(
                var url: String? = ""
            )
        }
    }
}
