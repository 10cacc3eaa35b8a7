/*
 * Top-level credit-list response pairs an "action" object with a "data" object, each defaulting to
 * an empty instance when absent.
 */
package uz.agrobank.mobile.newDataModel.credit.getUserCredit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class UserCreditsModel (
    @Expose @SerializedName("action") val action: Action?= Action(),
    @Expose @SerializedName("data") val data: Data?= Data(),
): Serializable
