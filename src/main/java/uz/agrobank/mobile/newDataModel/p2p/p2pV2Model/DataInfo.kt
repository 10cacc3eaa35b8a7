/*
 * Pairs a numeric kassaId with a list of Result rows. It is Serializable so it can go through Java
 * serialization.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pV2Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataInfo(
    @Expose
    @SerializedName("kassaId")
    val kassaId: Int? = 0,
    @Expose
    @SerializedName("result")
    val result: List<Result>? = listOf()
):Serializable
