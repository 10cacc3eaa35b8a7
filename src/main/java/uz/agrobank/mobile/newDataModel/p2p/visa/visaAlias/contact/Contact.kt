/*
 * Holds one contact read from JSON: a name, a phone string and an isAlias flag, each nullable with
 * a default.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Contact(
    @Expose
    @SerializedName("isAlias")
    val isAlias: Boolean? = false,
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("phone")
    val phone: String? = ""
) : Serializable
