package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toMap

// Collects the pairs received from the channel into the destination map.
private suspend fun <K, V, M : MutableMap<in K, in V>> channelToMap(channel: ReceiveChannel<Pair<K, V>>, destination: M): M =
        channel.toMap(destination)
