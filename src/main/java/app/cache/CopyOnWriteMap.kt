package app.cache

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class CopyOnWriteMap<K : Any, V> {

    @Volatile
    private var current: Any = emptyMap<K, V>()

    @Suppress("UNCHECKED_CAST")
    fun get(key: K): V? = (current as Map<K, V>)[key]

    private companion object {
        // Looks up the "current" field by name when the class is loaded
        private val updater =
            AtomicReferenceFieldUpdater.newUpdater(CopyOnWriteMap::class.java, Any::class.java, "current")
    }
}
