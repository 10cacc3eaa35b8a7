/*
 * Holds the response payload: a message, the current step name, optional step details and the
 * amounts block, all mapped by Gson.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument build works; only stepInfo starts as null and
 * needs a null check.
 */
data class Data @JvmOverloads constructor(
    @Expose
    @SerializedName("message")
    val message: Message? = Message(),

    @Expose
    @SerializedName("step")
    val step: String? = "",

    @Expose
    @SerializedName("stepInfo")
    val stepInfo: StepInfo? = null,
    @Expose
    @SerializedName("velvitroData")
    val velvitroData: VelvitroData? = VelvitroData()
): Serializable
