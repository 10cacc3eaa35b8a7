/*
 * Wraps the recent-cards list under the JSON key recentCardsList, defaulting to an empty list.
 */
package uz.agrobank.mobile.newDataModel.card.recentCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("recentCardsList") @Expose var recentCardsList: List<RecentCards>? = emptyList()
)
