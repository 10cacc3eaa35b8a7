/*
 * Carries an amount string and an amountFieldDisabled flag. They fall back to an empty string and
 * false when the keys are absent.
 */
package uz.agrobank.mobile.newDataModel.payment.paynetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HaveAmount(

	@SerializedName("amount")
	@Expose
	val amount: String? = "",

	@SerializedName("amountFieldDisabled")
	@Expose
	val amountFieldDisabled: Boolean? = false,

):Serializable
