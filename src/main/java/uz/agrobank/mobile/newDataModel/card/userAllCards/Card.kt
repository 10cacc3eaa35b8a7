/*
 * One card entry as Gson maps it: the snake_case keys formatted_balance and template_id become
 * camelCase properties, and balance arrives as a raw Int next to its display string.
 */
package uz.agrobank.mobile.newDataModel.card.userAllCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * roomId alone is a non-null Int defaulting to 0; the other fields are nullable with defaults.
 */
data class Card(
    @SerializedName("balance") @Expose val balance: Int? = 0,
    @SerializedName("card") @Expose val card: String? = "",
    @SerializedName("currency") @Expose val currency: String? = "",
    @SerializedName("exp") @Expose val exp: String? = "",
    @SerializedName("formatted_balance") @Expose val formattedBalance: String? = "",
    @SerializedName("name") @Expose val name: String? = "",
    @SerializedName("status") @Expose val status: String? = "",
    @SerializedName("template_id") @Expose val templateId: Int? = 0,
    @SerializedName("title") @Expose val title: String? = "",
    @SerializedName("uuid") @Expose val uuid: String? = "",
    @SerializedName("roomId") @Expose val roomId: Int = 0
)
