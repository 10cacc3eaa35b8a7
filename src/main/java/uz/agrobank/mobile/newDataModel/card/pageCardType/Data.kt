/*
 * Card type page payload: bin2bin and visa2visa string lists, a commission with comissionText, and
 * minAmount/maxAmount bounds; each field has a zero or empty default.
 */
package uz.agrobank.mobile.newDataModel.card.pageCardType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("bin2bin")
    val bin2bin: List<String>? = emptyList(),
    @Expose
    @SerializedName("visa2visa")
    val visa2visa: List<String>? = emptyList(),
    @Expose
    @SerializedName("commission")
    val commission: Double? = 0.0,
    @Expose
    @SerializedName("minAmount")
    val minAmount: Long? = 0L,
    @Expose
    @SerializedName("maxAmount")
    val maxAmount: Long? = 0L,
    @Expose
    @SerializedName("comissionText")
    val comissionText: String? = ""
)
