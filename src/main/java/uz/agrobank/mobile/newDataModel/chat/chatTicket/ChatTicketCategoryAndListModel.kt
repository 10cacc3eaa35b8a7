/*
 * Gson model that bundles a ticket response's categories, tickets and Check; absent lists default
 * to empty, but a JSON null still leaves null.
 */
package uz.agrobank.mobile.newDataModel.chat.chatTicket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatTicketCategoryAndListModel(
    @SerializedName("category")
    @Expose
    val category: List<Category>? = emptyList(),
    @SerializedName("tickets")
    @Expose
    val tickets: List<Ticket>? = emptyList(),
    @SerializedName("check")
    @Expose
    val check: Check? = null
)
