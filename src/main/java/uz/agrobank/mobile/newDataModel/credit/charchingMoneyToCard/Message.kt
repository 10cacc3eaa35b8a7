/*
 * Holds the title and description that Gson reads from the JSON message object; each defaults to
 * an empty string.
 */
package uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Message(

    @field:Expose
    @field:SerializedName("description")
    val description: String = "",

    @field:Expose
    @field:SerializedName("title")
    val title: String = ""
) : Serializable
