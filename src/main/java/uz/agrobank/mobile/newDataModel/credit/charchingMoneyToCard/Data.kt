package uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not Serializable, so a CharchingMoneyToCard holding this cannot be serialized unless data is
 * null.
 */
data class Data(

    @field:Expose
    @field:SerializedName("message")
    val message: Message = Message(),

    @field:Expose
    @field:SerializedName("step")
    val step: String = ""
)
