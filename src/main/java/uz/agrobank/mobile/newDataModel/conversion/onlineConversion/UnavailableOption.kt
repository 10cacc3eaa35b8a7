package uz.agrobank.mobile.newDataModel.conversion.onlineConversion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Этот класс является подмодуль модели данных и впоследствии будет использоваться для предоставления данных для отображения информации о недоступной транзакции
 *
 * @param title - это текст.
 * @param icon -  это значок.
 * @param bgColor - установить цвет фона в кодах цвета.
 * @param textColor - установить текст в кодах цвета.
 */
data class UnavailableOption(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("bgColor")
    val bgColor: String? = "",
    @Expose
    @SerializedName("textColor")
    val textColor: String? = ""
) : Serializable
