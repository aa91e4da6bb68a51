/*
 * Gson models for the keyword suggestion answer.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The search keywords the backend suggests (most used first).
 */
data class SearchNameResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: List<SearchNameItem>? = null
)

/**
 * One suggested keyword. Gson can leave name null when the key is missing, even though Kotlin
 * types it non-null.
 */
data class SearchNameItem(
    @SerializedName("name")
    val name: String
)
