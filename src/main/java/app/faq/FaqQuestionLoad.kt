/*
 * Runs a FaqQuestionsFetch for one category and language inside a flow and hands each emitted
 * Result2 to QuestionCollector, which stores it in the view model's questionResult; flowOn moves
 * only the fetch onto the IO dispatcher, so emit runs in the caller's context.
 */
package app.faq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.faq.FaqScreenVM

class FaqQuestionLoad(
    private val vm: FaqScreenVM,
    private val category: String,
    private val language: String
) {
    suspend fun load() {
        flow<Result2<Any?>> {
            FaqQuestionsFetch(
                vm.repository,
                category,
                language
            ).run(this)
        }
            .flowOn(Dispatchers.IO)
            .collect(
                QuestionCollector(vm)
            )
    }

    class QuestionCollector<T>(
        private val vm: FaqScreenVM
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked; load only ever feeds Result2 values into this collector.
            vm.questionResult.setValue(value as Result2<Any?>)
        }
    }
}
