/*
 * Chooses the Main coroutine dispatcher once, when the object is first initialized, and keeps it
 * in a field. It loads every MainDispatcherFactory service visible to that interface's class
 * loader. The factory with the highest loadPriority creates the dispatcher from the full list.
 * Creation failures and a missing factory or dispatcher each end in an IllegalStateException.
 */
package app.coroutines

import java.util.ServiceLoader
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
object MainDispatcherLoader {
    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcher {
        // A SecurityException while reading the property is treated the same as an unset property.
        val fastServiceLoader = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        // The flag is parsed, but the factories are always loaded the same way
        fastServiceLoader?.toBoolean()
        @Suppress("UNCHECKED_CAST")
        val factories = ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator().asSequence().toList() as List<MainDispatcherFactory>
        // Among factories of equal priority, maxByOrNull keeps the first one. With no factories at
        // all it gives null, which leads to the missing-module error.
        val factory = factories.maxByOrNull { it.loadPriority }
        if (factory != null) {
            var dispatcher: MainDispatcher? = null
            try {
                dispatcher = factory.createDispatcher(factories)
            } catch (e: Throwable) {
                // A failed creation is reported with the factory's hint and the original cause.
                throw IllegalStateException("Failed to create the Main dispatcher" + (factory.hintOnError()?.let { ". $it" } ?: ""), e)
            }
            // A null dispatcher from the factory falls through to the same missing-module error.
            if (dispatcher != null) return dispatcher
        }
        throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
    }
}
