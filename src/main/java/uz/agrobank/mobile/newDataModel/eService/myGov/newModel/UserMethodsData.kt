/*
 * Pairs a method string with a FieldData list parsed by Gson; an absent list defaults to empty,
 * but an explicit null stays null.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserMethodsData(
    @SerializedName("fieldData")
    @Expose
    val fieldData: List<uz.agrobank.mobile.newDataModel.eService.myGov.newModel.FieldData>? = listOf(),
    @SerializedName("method")
    @Expose
    val method: String? = ""
) : Serializable
