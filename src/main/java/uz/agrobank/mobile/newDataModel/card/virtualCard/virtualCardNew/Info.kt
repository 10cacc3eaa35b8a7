/*
 * A non-null key-value string pair, both defaulting to empty, shaped like the check package's
 * UserData.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("key")
    @Expose
    val key: String = "",
    @SerializedName("value")
    @Expose
    val value: String = ""
)
