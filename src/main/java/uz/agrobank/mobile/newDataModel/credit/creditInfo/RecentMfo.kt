/*
 * An mfo with its anketa and two mutable selection flags; selectedMfo binds to the JSON key
 * selectedMFfo, which must stay as is.
 */
package uz.agrobank.mobile.newDataModel.credit.creditInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentMfo(
    @Expose
    @SerializedName("mfo")
    val mfo: String? = "",
    @Expose
    @SerializedName("anketa")
    val anketa: String? = "",
    @Expose
    @SerializedName("selectedMFfo")
    var selectedMfo: Boolean? = false,
    @Expose
    @SerializedName("selectedAnketa")
    var selectedAnketa: Boolean? = false
)
