/*
 * Wraps the JSON "list" array of deposit history entries; both the list and each entry in it may
 * be null.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("list")
    @Expose
    val list: List<DepositHistory?>? = emptyList()
) : Serializable
