/*
 * One labelled row of card details with a "main" flag; `val` is backticked because it is a Kotlin
 * keyword.
 */
package uz.agrobank.mobile.newDataModel.credit.infoCreditRedemption

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardInfoFormat (
    @Expose @SerializedName("key") val key: String?="",
    @Expose @SerializedName("main") val main: Boolean?=false,
    @Expose @SerializedName("title") val title: String?="",
    @Expose @SerializedName("val") val `val`: String?=""
)
