package uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Этот класс является подмодуль модели данных и впоследствии будет использоваться для предоставления данных, для отображения счетов.
 *
 * @param accountList - это список счетов, которые возвращаются с сервера.
 */
data class Data(
    @Expose
    @SerializedName("accountList")
    val accountList: List<Account>? = emptyList(),
) : Serializable
