/*
 * Gson model for the data object that carries the list of insurance services.
 */
package uz.agrobank.mobile.newDataModel.insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("services")
    @Expose
    val services: List<InsuranceService?>?
): Serializable
{
    // No-arg form starts with an empty list rather than null.
    constructor() : this(emptyList())
}
