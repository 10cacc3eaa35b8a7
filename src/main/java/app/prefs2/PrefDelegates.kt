package app.prefs2

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A string property stored under [key] in [prefs]; [default] when absent. */
class StringPref<T : String?>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: T
) : ReadWriteProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs.getString(key, default) as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        prefs.edit().putString(key, value).apply()
    }
}

/** A boolean property stored under [key] in [prefs]; [default] when absent. */
class BooleanPref(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = prefs.getBoolean(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}

/** A long property stored under [key] in [prefs]; [default] when absent. */
class LongPref(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: Long
) : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long = prefs.getLong(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
