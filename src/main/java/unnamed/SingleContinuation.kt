package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

// Returns the only value emitted by the flow.
private suspend fun <T> singleValue(flow: Flow<T>): T = flow.single()
