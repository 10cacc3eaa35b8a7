/*
 * Response data for one deposit: the DepositData details plus a storageUrl string. Unlike DataX,
 * this class is not Serializable.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("depositData")
    @Expose
    val depositData: DepositData = DepositData(),
    @SerializedName("storageUrl")
    @Expose
    val storageUrl: String? = ""
)
