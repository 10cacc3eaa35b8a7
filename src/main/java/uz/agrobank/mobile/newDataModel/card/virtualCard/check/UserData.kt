/*
 * One key-value row inside Data's userData list; both strings are nullable and default to empty.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.check

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserData(
    @SerializedName("key")
    @Expose
    val key: String? = "",
    @SerializedName("value")
    @Expose
    val value: String? = ""
) : Serializable
