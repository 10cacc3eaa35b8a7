/*
 * Wraps the visit history list; the field is a mutable var and, having no default, gets no
 * fallback value.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyvaZaHistoryResponse (
    @Expose
    @SerializedName("result")
    var result: List<SyvaZaHistory>
): Serializable
