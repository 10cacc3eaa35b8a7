package uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no key present, this falls back to a TorviNoData whose eight fields are empty strings.
 */
data class Data(
    @Expose
    @SerializedName("torviNoData")
    val torviNoData: TorviNoData = TorviNoData("","","","","","","","")
)
