package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing "result" becomes a default SyvaZaHistory with blank fields and inputCode 0.
 */
data class SyvaZaSingleResponse (
    @Expose
    @SerializedName("result")
    val result: SyvaZaHistory? = SyvaZaHistory()
): Serializable
