/*
 * Carries the credit list, and both the list and each entry may be null, so readers must check
 * both.
 */
package uz.agrobank.mobile.newDataModel.credit.creditAllMyProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(

    @field:Expose
    @field:SerializedName("creditList")
    val creditList: List<Credit?>? = emptyList()
) : Serializable
