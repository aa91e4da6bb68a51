/*
 * One category entry as Gson reads it, with JSON keys mapped to differently named properties:
 * "_id" becomes id, and "preview", "priority" and "name" gain a cat prefix.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class CategoryListItem(
    @SerializedName("preview")
    val catPreview: String,
    @SerializedName("priority")
    val catPriority: String,
    @SerializedName("name")
    val catName: String,
    @SerializedName("_id")
        val id: String,
    @SerializedName("isActive")
        val isActive: Boolean
)
