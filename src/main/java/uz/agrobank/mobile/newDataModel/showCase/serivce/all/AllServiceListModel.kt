/*
 * Gson model in the all package pairing an Action with this package's Data, whose children use the
 * all variant of Children.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class AllServiceListModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
