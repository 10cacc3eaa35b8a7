/*
 * Groups InsuranceRelationItem title and value pairs under a type string. It is Serializable, as
 * each item in its list is.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceRelation(
    @Expose
    @SerializedName("type")
    val type: String? = "",
    @Expose
    @SerializedName("list")
    val list: List<InsuranceRelationItem>? = listOf()
) : Serializable
