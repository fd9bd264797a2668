@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Creates a new byte value by shifting the original value to the left by
 * [bitCount] bits and putting the shifted-out bits to the least significant bits.
 *
 * Only the lowest 3 bits of [bitCount] are used as the shift distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Byte.rotateLeft(bitCount: Int): Byte = toInt().let { value ->
    val bitSize = Byte.SIZE_BITS
    // Shift is kept in 0..7, e.g. bitCount 9 gives 1 and -1 gives 7. The 0xFF mask stops
    // sign-extended bits from entering the low end; 0x81 rotated left by 1 gives 0x103, then
    // toByte gives 0x03. With shift 0, ushr 8 yields 0.
    val shift = bitCount and (bitSize - 1)
    ((value shl shift) or ((value and 0xFF) ushr (bitSize - shift))).toByte()
}

/**
 * Creates a new short value by shifting the original value to the left by
 * [bitCount] bits and putting the shifted-out bits to the least significant bits.
 *
 * Only the lowest 4 bits of [bitCount] are used as the shift distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Short.rotateLeft(bitCount: Int): Short = toInt().let { value ->
    val bitSize = Short.SIZE_BITS
    // Same as the byte version with shift in 0..15 and a 0xFFFF mask against sign extension.
    val shift = bitCount and (bitSize - 1)
    ((value shl shift) or ((value and 0xFFFF) ushr (bitSize - shift))).toShort()
}

/**
 * Creates a new byte value by shifting the original value to the right by
 * [bitCount] bits and putting the shifted-out bits to the most significant bits.
 *
 * Only the lowest 3 bits of [bitCount] are used as the shift distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Byte.rotateRight(bitCount: Int): Byte = toInt().let { value ->
    val bitSize = Byte.SIZE_BITS
    // Bits shifted above bit 7 by shl are dropped by toByte; 0x01 rotated right by 1 gives 0x80.
    // With shift 0, shl 8 moves every bit out.
    val shift = bitCount and (bitSize - 1)
    (((value and 0xFF) ushr shift) or (value shl (bitSize - shift))).toByte()
}

/**
 * Creates a new short value by shifting the original value to the right by
 * [bitCount] bits and putting the shifted-out bits to the most significant bits.
 *
 * Only the lowest 4 bits of [bitCount] are used as the shift distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Short.rotateRight(bitCount: Int): Short = toInt().let { value ->
    val bitSize = Short.SIZE_BITS
    // Same as the byte version with shift in 0..15 and bits above bit 15 dropped by toShort.
    val shift = bitCount and (bitSize - 1)
    (((value and 0xFFFF) ushr shift) or (value shl (bitSize - shift))).toShort()
}
