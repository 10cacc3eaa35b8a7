/*
 * Pairs a Data, holding a message and step, with an Action from the response JSON; each defaults
 * to a fresh empty instance.
 */
package uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class CharchingMoneyToCard(

    @field:Expose
    @field:SerializedName("data")
    val data: Data? = Data(),

    @field:Expose
    @field:SerializedName("action")
    var action: Action? = Action()
) : Serializable
