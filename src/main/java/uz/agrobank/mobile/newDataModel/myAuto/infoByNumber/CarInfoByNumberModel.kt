/*
 * Response for a car lookup by number, pairing an Action with a Data that holds key/title/value
 * rows.
 */
package uz.agrobank.mobile.newDataModel.myAuto.infoByNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * A missing action key yields an Action built with status 0.
 */
data class CarInfoByNumberModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(
        status = 0
    ),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
