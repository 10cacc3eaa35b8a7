/*
 * Holds a card's template_id and title, which Gson reads from the keys of the same names.
 */
package uz.agrobank.mobile.newDataModel.card.fonCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing template_id key leaves 0, and a missing title leaves an empty string.
 */
data class UserCardData(
    @Expose
    @SerializedName("template_id")
    val template_id: Int? = 0,
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
