package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

// Waits for the initial delay, then sends a tick every period.
private suspend fun ProducerScope<Unit>.delayedTicks(initialDelay: Long, period: Long) {
    delay(initialDelay)
    while (true) {
        // send suspends if the channel is full, delaying later ticks.
        channel.send(Unit)
        delay(period)
    }
}
