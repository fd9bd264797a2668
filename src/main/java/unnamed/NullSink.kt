/*
 * Okio sink that drops written data and never times out.
 */
package unnamed

import java.io.EOFException
import okio.Buffer
import okio.Sink
import okio.Timeout

// All operations succeed and nothing is stored.
class NullSink : Sink {
    override fun timeout() = Timeout.NONE

    @Throws(EOFException::class)
    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        // Skipping consumes byteCount bytes from source, as a real write would; too few buffered
        // bytes raise EOFException.
        source.skip(byteCount)
    }

    override fun flush() = Unit

    override fun close() = Unit
}
