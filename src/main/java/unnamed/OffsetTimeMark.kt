/*
 * A time mark shifted from a base mark by an adjustment; its elapsed time is the base mark's
 * elapsed time minus that adjustment.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

@ExperimentalTime
class OffsetTimeMark(private val mark: TimeMark, private val adjustment: Duration) : TimeMark() {
    override fun elapsedNow(): Duration = mark.elapsedNow() - adjustment
    /**
     * Returns a new mark and leaves this one unchanged; for example, adding 2s to a mark with a 1s
     * adjustment gives a 3s adjustment.
     */
    override fun plus(duration: Duration): TimeMark = OffsetTimeMark(mark, adjustment + duration)
}
