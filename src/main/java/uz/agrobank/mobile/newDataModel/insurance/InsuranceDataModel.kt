/*
 * Top-level insurance services response that pairs the server's action with the Data holding the
 * services, both nullable.
 */
package uz.agrobank.mobile.newDataModel.insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class InsuranceDataModel(
    @SerializedName("action")
    @Expose
    val action: Action?,
    @SerializedName("data")
    @Expose
    val data: Data?
)
{
    /**
     * Fallback builds both parts from their no-arg constructors.
     */
    constructor() : this(Action(), Data())
}
