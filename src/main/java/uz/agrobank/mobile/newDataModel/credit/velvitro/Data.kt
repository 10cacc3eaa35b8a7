/*
 * Holds one optional creditBody string read from JSON, defaulting to empty when absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("creditBody")
    @Expose
    val creditBody: String? = ""
) : Serializable
