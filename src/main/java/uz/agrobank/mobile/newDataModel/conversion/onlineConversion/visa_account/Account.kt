package uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UnavailableOption

/**
 * Этот класс является субмоделью модели данных и впоследствии будет использоваться для предоставления данных для отображения счета.
 * @param balance - это баланс для этого счета.
 * @param card - идентификатор номера PAN.
 * @param exp - дата окончания срока действия.
 * @param cardUuid - уникальный номер счета.
 * @param template - шаблон для подключения.
 * @param icon - ссылка на отображаемое изображение.
 * @param status - статус счета.
 * @param formattedBalance - метка к отображаемому балансу.
 * @param unavailableOption - он указывает недоступность данного счета.
 */
data class Account(
    @Expose
    @SerializedName("balance")
    val balance: Long? = 0,
    @Expose
    @SerializedName("cardMasked")
    val cardMasked: String? = "",
    @Expose
    @SerializedName("card")
    val card: String? = "",
    @Expose
    @SerializedName("fio")
    val fio: String? = "",
    @Expose
    @SerializedName("exp")
    val exp: String? = "",
    @Expose
    @SerializedName("cardUuid")
    val cardUuid: String? = "",
    @Expose
    @SerializedName("template")
    val template: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("enable")
    var enable: Boolean = true,
    @Expose
    @SerializedName("status")
    val status: String? = "",
    @Expose
    @SerializedName("formattedBalance")
    val formattedBalance: String? = "",
    @Expose
    @SerializedName("unavailableOption")
    var unavailableOption: UnavailableOption? = UnavailableOption(),
) : Serializable
