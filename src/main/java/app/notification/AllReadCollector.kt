package app.notification

import app.error2.Result2
import app.remote.AllReadCoroutine

class AllReadCollector(
    private val repository: NotificationListScreenRepository,
) {

    suspend operator fun invoke(collector: z8.g<Result2<Any?>>) {
        collector.b(Result2.defaultResult())
        collector.b(
            a9.c_2.f(
                AllReadCoroutine(repository.dataSource)
            )
        )
    }
}
