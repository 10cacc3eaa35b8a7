package uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so a CharchingMoneyToCard holding this can be serialized.
 */
data class Data(

    @field:Expose
    @field:SerializedName("message")
    val message: Message = Message(),

    @field:Expose
    @field:SerializedName("step")
    val step: String = ""
) : Serializable
