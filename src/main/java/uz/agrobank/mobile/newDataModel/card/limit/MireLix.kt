package uz.agrobank.mobile.newDataModel.card.limit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON key "list" to mireLixList; title or list may still be null when the key is
 * sent as null.
 */
data class MireLix(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("list")
    val mireLixList: List<InnerList>? = emptyList()
)
