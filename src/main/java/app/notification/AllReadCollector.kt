/*
 * Emits a default Result2 first, then whatever CoroutineUtils.callApi returns for an
 * AllReadCoroutine built on the repository's data source.
 */
package app.notification

import app.error2.Result2
import app.remote.AllReadCoroutine

class AllReadCollector(
    private val repository: NotificationListScreenRepository,
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any?>())
        collector.emit(
            app.flow.CoroutineUtils.callApi(
                AllReadCoroutine(repository.dataSource)
            )
        )
    }
}
