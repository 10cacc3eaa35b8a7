/*
 * Data part of the info response, holding key-value info rows plus kassa_id and summa as Long
 * values.
 */
package uz.agrobank.mobile.newDataModel.insurance.info.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("info")
    @Expose
    val info: List<Info?>?,
    @SerializedName("kassa_id")
    @Expose
    val kassa_id: Long?,
    @SerializedName("summa")
    @Expose
    val summa: Long?

) : Serializable
{
    // No-arg form gives an empty list and zeros, so absent keys read as 0 when Gson uses it.
    constructor() : this(emptyList(),0L,0L)
}
