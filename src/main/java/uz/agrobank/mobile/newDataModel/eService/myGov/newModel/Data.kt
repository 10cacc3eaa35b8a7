package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the payload of the service info response: raw field values as an untyped Gson JsonObject,
 * recent values as strings, service details and per-user method data.
 */
data class Data(
    @Expose
    @SerializedName("fieldValues")
    val fieldValues: JsonObject? = JsonObject(),
    @SerializedName("recentValues")
    @Expose
    val recentValues: List<String>? = listOf(),
    @SerializedName("serviceData")
    @Expose
    val serviceData: ServiceData? = ServiceData(),
    @SerializedName("userMethodsData")
    @Expose
    val userMethodsData: List<UserMethodsData?>? = listOf()
) : Serializable
