/*
 * Holds a reservation's code, visit time, branch and service, read as the result of
 * SyvaZaReserveResponse.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Result(
    @Expose
    @SerializedName("inputCode")
    val inputCode: Int? = 0,
    @Expose
    @SerializedName("visitTime")
    val visitTime: String? = "",
    @Expose
    @SerializedName("branch")
    val branch: Branch? = Branch(),
    @SerializedName("service")
    val service: String? = ""
): Serializable
