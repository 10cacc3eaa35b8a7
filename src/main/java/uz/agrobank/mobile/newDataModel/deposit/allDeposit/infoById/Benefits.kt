/*
 * Groups a deposit's benefit entries, held as InfoList items in list, under a title with a
 * background and separate colors for the title and for the child entries.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Benefits(
    @SerializedName("background")
    @Expose
    val background: String? = "",
    @SerializedName("list")
    @Expose
    val list: List<InfoList>? = emptyList(),
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("title_color")
    @Expose
    val titleColor: String? = "",
    @SerializedName("child_title_color")
    @Expose
    val childTitleColor: String? = "",
) : Serializable
