package y1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull

/** The flow of a versioned state's published data: each non-null second of the pair, once per version. */
class FlowHolder<T : Any>(state: StateFlow<Pair<Int, T?>>) : Flow<T> by state.mapNotNull({ it.second })
