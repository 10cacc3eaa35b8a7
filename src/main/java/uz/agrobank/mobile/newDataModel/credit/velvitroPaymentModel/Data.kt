/*
 * Payment response payload: a nullable list of Transactions groups, empty when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("transactionsList")
    @Expose
    var transactionsList: List<Transactions>? = listOf()
)
