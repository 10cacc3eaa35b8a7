/*
 * Groups amount entries, cards and page text strings; each list defaults to empty when its key is
 * missing from the JSON.
 */
package uz.agrobank.mobile.newDataModel.getCash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("amountList")
    @Expose
    val amountList: List<Amount>? = listOf(),
    @SerializedName("cardsList")
    @Expose
    val cardsList: List<Cards>? = listOf(),
    @SerializedName("pageTexts")
    @Expose
    val pageTexts: List<String>? = listOf()
)
