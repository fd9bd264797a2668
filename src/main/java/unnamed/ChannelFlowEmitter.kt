/*
 * Collects a ChannelFlow by producing its channel in this scope and emitting every element into
 * the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

private suspend fun <T> CoroutineScope.channelFlowEmitter(
    collector: FlowCollector<T>,
    flow: ChannelFlow<T>
) = collector.emitAll(flow.produceImpl(this))
