/*
 * Gson target for a category response: the "data" array becomes categoryList, next to "message"
 * and a "status" flag.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("data")
    val categoryList: List<CategoryListItem>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
