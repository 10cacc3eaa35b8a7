package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.Gson

/**
 * Stores [Actions] in its table column as JSON text and reads it back.
 */
class ActionsTypeConverter {
    private val gson = Gson()

    fun fromObjectToString(value: Actions?): String = gson.toJson(value)

    fun toActionString(value: String?): Actions? = if (value == null) null else gson.fromJson(value, Actions::class.java)
}
