/*
 * Describes one template entry by id, tempId, title, background and path. Gson parses each field
 * from the key of the same name.
 */
package uz.agrobank.mobile.newDataModel.card.fonCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Numeric fields default to 0 and strings to empty, so a key missing from the JSON yields those
 * values, not null.
 */
data class TempMain(
    @Expose
    @SerializedName("bg")
    val bg: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("path")
    val path: String? = "",
    @Expose
    @SerializedName("tempId")
    val tempId: Int? = 0,
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
