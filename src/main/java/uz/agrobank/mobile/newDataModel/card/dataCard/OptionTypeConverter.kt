package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.Gson

/**
 * Stores [Options] in its table column as JSON text and reads it back.
 */
class OptionTypeConverter {
    private val gson = Gson()

    fun fromObjectToString(value: Options?): String = gson.toJson(value)

    fun toOptionJson(value: String?): Options? = if (value == null) null else gson.fromJson(value, Options::class.java)
}
