package uz.agrobank.mobile.newDataModel.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the paged card monitoring request: one page of one card's transactions between two dates.
 */
data class HistoryTransactionsPagingRequest(
    @SerializedName("region") @Expose val region: String? = "",
    @SerializedName("usernames") @Expose val usernames: List<String>? = emptyList(),
    @SerializedName("cardId") @Expose val cardId: String? = "",
    @SerializedName("page") @Expose val page: String? = "0",
    @SerializedName("size") @Expose val size: String? = "20",
    @SerializedName("from") @Expose val from: String? = "",
    @SerializedName("to") @Expose val to: String? = "",
)
