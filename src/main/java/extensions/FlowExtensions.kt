package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

/** A screen's LiveData as a flow, for the step-2 collectors (velviTroStep2/CollectIFlow, CollectJFlow). */
fun <T> toFlow(liveData: LiveData<T>): Flow<T> = liveData.asFlow()
