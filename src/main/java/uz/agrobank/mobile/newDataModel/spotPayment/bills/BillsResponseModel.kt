/*
 * Bills response of an Action plus data, which resolves to this package's Data rather than
 * spotPayment.Data.
 */
package uz.agrobank.mobile.newDataModel.spotPayment.bills

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class BillsResponseModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
):Serializable
