package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing "branch" object becomes an empty SyvaZaBranch rather than null, so nested fields
 * read as blank strings. An explicit JSON null still gives null.
 */
data class SyvaZaHistory(
    @Expose
    @SerializedName("inputCode")
    val inputCode: Int? = 0,
    @Expose
    @SerializedName("visitTime")
    val visitTime: String? = "",
    @Expose
    @SerializedName("queueId")
    val queueId: String? = "",
    @Expose
    @SerializedName("branchId")
    val branchId: String? = "",
    @Expose
    @SerializedName("serviceId")
    val serviceId: String? = "",
    @Expose
    @SerializedName("serviceName")
    val serviceName: String? = "",
    @Expose
    @SerializedName("region")
    val region: String? = "",
    @Expose
    @SerializedName("status")
    val status: String? = "",
    @Expose
    @SerializedName("branch")
    val branch: SyvaZaBranch? = SyvaZaBranch()
)
