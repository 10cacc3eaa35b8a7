/*
 * Pairs the VelvitroData record with a storageUrl string. Missing keys fall back to an empty
 * VelvitroData and an empty string.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("velvitroData")
    @Expose
    val velvitroData: VelvitroData? = VelvitroData(),
    @SerializedName("storageUrl")
    @Expose
    val storageUrl: String? = ""
): Serializable
