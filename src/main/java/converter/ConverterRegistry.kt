package converter

import androidx.appcompat.app.x_2
import androidx.room.RoomDatabase
import kotlin.Pair
import java.util.Collections
import java.util.IdentityHashMap
import q4.AutoConverter
import q4.CacheKey
import q4.CachedInterceptor
import q4.Converter
import q4.ConverterTable
import r4.ConverterAdapter
import s4.AnnotationConverter
import y1.FlowHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both fields are typed Any and hold different objects depending on the constructor that ran. Each
 * method casts them to one shape, so calling a method meant for another constructor throws
 * ClassCastException.
 */
class ConverterRegistry {
  // Converter maps for the no-argument constructor; the other constructors keep other objects here.
  val converters: Any
  val interceptors: Any

  constructor() {
    converters = HashMap<Class<*>, Converter?>()
    interceptors = HashMap<CacheKey, Converter?>()
  }

  // Holds a versioned state flow and its holder instead of the converter maps.
  constructor(kind: Int) {
    // The version starts at Int.MIN_VALUE, so the first publish gives Int.MIN_VALUE + 1.
    converters = MutableStateFlow(Pair<Int, Boolean?>(Int.MIN_VALUE, null))
    interceptors = FlowHolder(converters as MutableStateFlow<Pair<Int, Boolean?>>)
  }

  // Holds a database and an identity set instead of the converter maps.
  constructor(database: RoomDatabase) {
    interceptors = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    converters = database
  }

  /**
   * Publishes [data] to the state flow, raising its version by one.
   */
  fun publish(data: Boolean) {
    val state = converters as MutableStateFlow<Pair<Int, Boolean?>>
    // Each publish carries a higher version than the current value, so publishing the same data
    // twice still produces a new value.
    state.value = Pair(state.value.first + 1, data)
  }

  /**
   * Registers a converter factory for [clazz], taken from its [AutoConverter] annotation when present.
   *
   * @param clazz The class to register.
   */
  fun register(clazz: Class<*>): ConverterRegistry {
    if (clazz.getAnnotation(AutoConverter::class.java) != null) {
      addFactory(AnnotationConverter.create(clazz.getAnnotation(AutoConverter::class.java)))
    } else  {
      addFactory(x_2(clazz))
    }
    return this
  }

  /**
   * Stores [factory], wrapped in a [ConverterAdapter], under a new [CacheKey].
   *
   * @param factory The factory to add.
   */
  fun addFactory(factory: CachedInterceptor) {
    (interceptors as MutableMap<CacheKey, Converter?>)[CacheKey()] = ConverterAdapter<Any, Any>(factory)
  }

  /**
   * Registers [converter] for [clazz] and, for a boxed primitive class, for the primitive class too.
   *
   * @param clazz The class the converter handles.
   * @param converter The converter to add.
   */
  fun addConverter(clazz: Class<*>, converter: Converter?) {
    val converterMap = converters as MutableMap<Class<*>, Converter?>
    converterMap[clazz] = converter
    // The value here is the primitive counterpart. Registering Integer also registers int, so both
    // lookups find one converter. Any other class returns early after the single entry.
    val clazzWrapped = when (clazz) {
      java.lang.Boolean::class.java -> Boolean::class.java
      Character::class.java -> Char::class.java
      java.lang.Byte::class.java -> Byte::class.java
      java.lang.Short::class.java -> Short::class.java
      java.lang.Integer::class.java -> Int::class.java
      java.lang.Float::class.java-> Float::class.java
      java.lang.Long::class.java -> Long::class.java
      java.lang.Double::class.java-> Double::class.java
      else -> {
        return
      }
    }
    converterMap[clazzWrapped] = converter
  }

  /**
   * Builds a [ConverterTable] from the registered converters.
   */
  fun build(): ConverterTable {
    val t = ConverterTable()
    // Entries are copied one by one into the new table's maps. getValue cannot throw here because
    // only existing keys are visited, and null converters are copied as null.
    val converterMap = converters as Map<Class<*>, Converter?>
    for (clazz in converterMap.keys) {
      val p = converterMap.getValue(clazz)
      t.typeConverters[clazz] = p
    }
    val interceptorMap = interceptors as Map<CacheKey, Converter?>
    for (key in interceptorMap.keys) {
      val p = interceptorMap.getValue(key)
      t.keyedConverters[key] = p
    }
    return t
  }
}
