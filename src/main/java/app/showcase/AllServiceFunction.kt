package app.showcase

import app.remote.AllServiceContinuation
import app.error2.Result2
import app.coroutines.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

class AllServiceFunction(
    private val repository: ShowCaseScreenRepository
) {
    /**
     * Emits the placeholder result before the request so collectors can show a loading state, then
     * emits whatever the request returns.
     */
    suspend operator fun invoke(collector: FlowCollector<Result2<Any>>) {
        collector.emit(Result2.defaultResult())
        val u = CoroutineUtils.execute(
            AllServiceContinuation(
                api = repository.api,
            )
        )
        collector.emit(u)
    }
}
