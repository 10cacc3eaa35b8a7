package uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

/**
 * [Этот класс является основной моделью данных и действием и впоследствии будет использоваться для распределения счетов по ячейкам.]
 *
 * @param action - этот класс применяется только для информирования сообщения пользователя, может быть null.
 * @param data - объект, с помощью которого будет заполняться ячейка со счетом.
 */

data class VisaAccountListModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data(),
)
