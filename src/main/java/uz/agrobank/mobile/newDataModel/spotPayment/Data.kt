/*
 * Wraps one Service under the JSON key service; when absent it stays an empty Service().
 */
package uz.agrobank.mobile.newDataModel.spotPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName("service")
    @Expose
    val service: Service? = Service(),
):Serializable
