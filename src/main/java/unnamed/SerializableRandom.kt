/*
 * Wraps a java.util.Random as a Kotlin Random that can also be serialized.
 */
package unnamed

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class SerializableRandom(override val impl: Random) : AbstractPlatformRandom(), Serializable {

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
