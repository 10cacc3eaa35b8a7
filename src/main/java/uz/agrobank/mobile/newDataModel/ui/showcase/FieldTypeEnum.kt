/*
 * Lists the field types, each carrying its string form, and maps strings back to constants.
 */
package uz.agrobank.mobile.newDataModel.ui.showcase

enum class FieldTypeEnum(val value: String) {
    REGEX("REGEX"),
    NUMBER("NUMBER"),
    DATE("DATE"),
    STRING("STRING"),
    PHONE("PHONE"),
    MONEY("MONEY"),
    BIRTHDAY("BIRTHDAY"),
    SELECT("SELECT");

    companion object {
        /**
         * Scans the constants in order and matches case-sensitively, so null, "number" or any
         * unknown string falls back to STRING.
         */
        fun fromValue(value: String?) =
            values().firstOrNull { it.value == value } ?: STRING
    }
}
