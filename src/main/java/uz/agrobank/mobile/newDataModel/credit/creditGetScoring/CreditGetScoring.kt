/*
 * Top-level scoring response pairing step texts and loan figures under data with an action; it is
 * Serializable, so it can be written with Java serialization.
 */
package uz.agrobank.mobile.newDataModel.credit.creditGetScoring

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class CreditGetScoring(
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data(),
    @Expose
    @SerializedName("action")
    val action: Action? = Action()
) : Serializable
