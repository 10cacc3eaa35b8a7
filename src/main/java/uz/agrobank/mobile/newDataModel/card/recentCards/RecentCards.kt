/*
 * One recently used card. All six fields are nullable Strings defaulting to empty, so a JSON null
 * can still reach them and callers need null checks.
 */
package uz.agrobank.mobile.newDataModel.card.recentCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentCards(
    @SerializedName("pan") @Expose var pan: String? = "",
    @SerializedName("expire") @Expose var expire: String? = "",
    @SerializedName("title") @Expose var title: String? = "",
    @SerializedName("masked") @Expose var masked: String? = "",
    @SerializedName("formattedExp") @Expose var formattedExp: String? = "",
    @SerializedName("icon") @Expose var icon: String? = ""
)
