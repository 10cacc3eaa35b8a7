/*
 * Pairs an action with a Data wrapping the services; Gson leaves each default in place when its
 * key is absent.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class MyGovMainServiceLisModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(0),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
