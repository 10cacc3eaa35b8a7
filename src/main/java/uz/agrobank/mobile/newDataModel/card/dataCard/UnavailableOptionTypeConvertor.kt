package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.Gson

/**
 * Stores [UnavailableOption] in its table column as JSON text and reads it back.
 */
class UnavailableOptionTypeConvertor {
    private val gson = Gson()

    fun fromObjectToString(value: UnavailableOption?): String = gson.toJson(value)

    fun toUnavailableOptionString(value: String?): UnavailableOption? = if (value == null) null else gson.fromJson(value, UnavailableOption::class.java)
}
