package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, yet it holds InsuranceRelation and ServiceData, which do not implement
 * Serializable here, so serializing it can throw.
 */
data class Data(
    @Expose
    @SerializedName("fieldValues")
    val fieldValues: List<InsuranceRelation>? = listOf(),
    @Expose
    @SerializedName("serviceData")
    val serviceData: ServiceData? = ServiceData()
) : Serializable
