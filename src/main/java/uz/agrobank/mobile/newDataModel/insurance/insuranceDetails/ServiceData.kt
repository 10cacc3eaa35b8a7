/*
 * Describes the service behind an insurance details reply: its id and method strings, an oferta
 * string, and the list of input ServiceFields. It is Serializable, so Data stays serializable
 * throughout.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceData(
    @Expose
    @SerializedName("id")
    val id: String? = "",
    @Expose
    @SerializedName("method")
    val method: String? = "",
    @Expose
    @SerializedName("oferta")
    val oferta: String = "",
    @Expose
    @SerializedName("fields")
    val fields: List<ServiceFields>? = listOf()
) : Serializable
