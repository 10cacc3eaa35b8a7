package flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The flow helpers the Visa P2P screen's first-commit collectors run a view model's state through. */
object FlowUtils {
    /** The state as a read-only flow. */
    @JvmStatic
    fun <T> readOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    /** Hands each value of the flow to the action, in order, until the flow ends. */
    @JvmStatic
    suspend fun <T> collectValues(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
