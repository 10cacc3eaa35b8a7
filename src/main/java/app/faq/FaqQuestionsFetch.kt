/*
 * Emits two results into the given collector: first a default Result2, so observers have a state
 * before the request finishes, then whatever the repository's getQuestion returns for the category
 * and language.
 */
package app.faq

import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2

class FaqQuestionsFetch(
    private val repository: FaqDependencies,
    private val category: String,
    private val language: String
) {
    suspend fun run(collector: FlowCollector<Result2<Any?>>) {
        // Initial state before the request completes
        collector.emit(Result2.defaultResult())

        repository.dependency.getQuestion(
            category,
            language
        )
            .also { collector.emit(it) }
    }
}
