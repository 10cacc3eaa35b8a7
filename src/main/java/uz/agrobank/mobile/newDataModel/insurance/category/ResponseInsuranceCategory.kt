/*
 * Response for the category list, holding the server's action plus a Data with the categories,
 * parsed by Gson.
 */
package uz.agrobank.mobile.newDataModel.insurance.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class ResponseInsuranceCategory(
    @SerializedName("action")
    @Expose
    val action: Action?,
    @SerializedName("data")
    @Expose
    val data: Data?
)
{
    /**
     * Default instance comes from the no-arg Action and Data constructors.
     */
    constructor() : this(Action(), Data())
}
