/*
 * Groups a PaynetInfoX result with HaveAmount settings. Both parts default to empty instances, so
 * a missing key never leaves them null.
 */
package uz.agrobank.mobile.newDataModel.payment.paynetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable holds for the whole tree because PaynetInfoX, HaveAmount and Response also
 * implement it.
 */
data class Data(
    @SerializedName("paynetInfo")
    @Expose
    val paynetInfo: PaynetInfoX = PaynetInfoX(),

    @SerializedName("haveAmount")
    @Expose
    val haveAmount: HaveAmount = HaveAmount(),
):Serializable
