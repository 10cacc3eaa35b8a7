/*
 * Wraps the branch list; a missing "result" key leaves an empty list rather than null.
 */
package uz.agrobank.mobile.newDataModel.syvaZa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyvaZaBranchesResponse (
    @Expose
    @SerializedName("result")
    val result: List<BranchesResult>? = emptyList()
)
