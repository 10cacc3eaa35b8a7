package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as are the InsuranceRelation and ServiceData it holds.
 */
data class Data(
    @Expose
    @SerializedName("fieldValues")
    val fieldValues: List<InsuranceRelation>? = listOf(),
    @Expose
    @SerializedName("serviceData")
    val serviceData: ServiceData? = ServiceData()
) : Serializable
