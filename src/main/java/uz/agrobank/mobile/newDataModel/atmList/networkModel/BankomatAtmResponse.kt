/*
 * Top-level envelope that Gson fills from the ATM list response, pairing an Action with a Data
 * payload that carries the regions.
 */
package uz.agrobank.mobile.newDataModel.atmList.networkModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action
import java.io.Serializable

data class BankomatAtmResponse(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),

    @Expose
    @SerializedName("data")
    val data: Data? = Data(),
) : Serializable
