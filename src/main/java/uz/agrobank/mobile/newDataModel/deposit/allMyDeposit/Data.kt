/*
 * Payload of the deposit-list reply: a fromDate string and the list of ResponseDeposit records.
 */
package uz.agrobank.mobile.newDataModel.deposit.allMyDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields fall back to empty values when their keys are missing.
 */
data class Data(
	@SerializedName("fromDate")
	@Expose
	val fromDate: String? = "",
	@SerializedName("response")
	@Expose
	val response: List<ResponseDeposit>? = listOf()
) : Serializable
