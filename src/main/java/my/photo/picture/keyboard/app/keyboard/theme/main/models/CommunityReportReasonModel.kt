/*
 * Gson model of the server answer, with status, an optional message and an optional list of
 * reasons.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The reasons a theme can be reported for (the answer to both the reason list and a report).
 */
data class CommunityReportReasonModel(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: List<Reason>?
) {
    /**
     * id identifies the reason to the server; reason holds its text.
     */
    data class Reason(
        @SerializedName("_id")
        val id: String,
        @SerializedName("reason")
        val reason: String
    )
}
