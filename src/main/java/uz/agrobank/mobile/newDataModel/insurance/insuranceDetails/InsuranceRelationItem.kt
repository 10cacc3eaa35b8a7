/*
 * One title and value pair inside an InsuranceRelation list. Both are strings and default to empty
 * when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceRelationItem(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("value")
    val value: String? = ""
) : Serializable
