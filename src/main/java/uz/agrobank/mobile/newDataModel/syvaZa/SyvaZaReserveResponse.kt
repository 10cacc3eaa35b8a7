/*
 * Wraps a single Result; a missing "result" gives a default Result with blank fields and an empty
 * Branch.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyvaZaReserveResponse (
    @Expose
    @SerializedName("result")
    val result: Result? = Result()
): Serializable
