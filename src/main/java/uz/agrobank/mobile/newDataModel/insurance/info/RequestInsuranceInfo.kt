/*
 * Request body for fetching insurance info, made of a uuid, free-form params as a Gson JsonObject,
 * a numeric service id and a method name. Every field is non-null and there is no no-arg
 * constructor, so each must be supplied.
 */
package uz.agrobank.mobile.newDataModel.insurance.info

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestInsuranceInfo(

    @SerializedName("uuid")
    @Expose
    val uuid: String,
    @SerializedName("params")
    @Expose
    val params: JsonObject,
    @SerializedName("serviceId")
    @Expose
    val serviceId: Int,
    @SerializedName("method")
    @Expose
    val method: String

) : Serializable
