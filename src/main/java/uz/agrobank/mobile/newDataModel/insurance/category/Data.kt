/*
 * Gson model for the data object holding the list of insurance categories.
 */
package uz.agrobank.mobile.newDataModel.insurance.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("categories")
    @Expose
    val categories: List<InsuranceCategory?>?
) : Serializable
{
    // No-arg form yields an empty category list instead of null.
    constructor() : this(emptyList())
}
