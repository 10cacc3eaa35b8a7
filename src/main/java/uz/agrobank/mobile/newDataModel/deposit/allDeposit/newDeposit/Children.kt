/*
 * A mutable Gson model for one item in a category, with styling, id, description, title and status
 * fields, all nullable except id.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("bg_color")
    @Expose
    var bg_color: String? = null,
    @SerializedName("bg_img")
    @Expose
    var bg_img: String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null,
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("info")
    @Expose
    var info: Any? = null,
    @SerializedName("text_color")
    @Expose
    var text_color: String? = null,
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("status_message")
    @Expose
    var statusMessage: String? = null
)
