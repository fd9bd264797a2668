package unnamed

import java.io.ByteArrayOutputStream

/**
 * Only the first size() bytes of buffer hold written data.
 */
class ExposedByteArrayOutputStream(
  size: Int
) : ByteArrayOutputStream(size) {
  // The internal buffer itself, not a copy.
  val buffer: ByteArray
    get() = buf
}
