/*
 * One key, text and value row with every value kept as a string. Missing keys default to empty,
 * and data-class equality compares all three fields.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pV2Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Result(
    @Expose
    @SerializedName("key")
    val key: String? = "",
    @Expose
    @SerializedName("text")
    val text: String? = "",
    @Expose
    @SerializedName("value")
    val value: String? = ""
):Serializable
