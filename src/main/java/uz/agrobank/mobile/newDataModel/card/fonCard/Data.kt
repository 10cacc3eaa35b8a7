/*
 * Gson model that pairs a template list with the card data. Each field is read from the key of the
 * same name.
 */
package uz.agrobank.mobile.newDataModel.card.fonCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default, while an
 * explicit JSON null still gives null.
 */
data class Data(
    @Expose
    @SerializedName("templateList")
    val templateList: List<Template>? = emptyList(),
    @Expose
    @SerializedName("userCardData")
    val userCardData: UserCardData? = UserCardData()
)
