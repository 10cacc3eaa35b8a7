/*
 * Top-level FAQ response as Gson maps it, pairing an Action with the Data payload, each defaulting
 * to an empty instance.
 */
package uz.agrobank.mobile.newDataModel.user.faqModel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

@Keep
@Suppress("unused")
data class FaqModel(
    @SerializedName("action")
    @Expose
    val action: Action = Action(),
    @SerializedName("data")
    @Expose
    val data: Data = Data()
) {
}
