/*
 * Wraps the contacts JSON array as Contact items. A missing key keeps the empty-list default.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("contacts")
    val contacts: List<Contact>? = listOf()
) : Serializable
