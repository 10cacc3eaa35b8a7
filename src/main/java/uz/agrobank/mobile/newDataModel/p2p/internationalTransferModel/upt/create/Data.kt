/*
 * Create-step payload: a list of OutResult key/value pairs and a kassaId; OutResult must stay
 * Serializable for this class to serialize.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("outResult")
    val outResult: List<OutResult?>? = listOf(),
    @Expose
    @SerializedName("kassaId")
    val kassaId: Int? = 0
) : Serializable
