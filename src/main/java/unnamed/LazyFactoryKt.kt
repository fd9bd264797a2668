// InitializedLazyImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl

/**
 * The value is fixed at creation, so isInitialized() is true from the start.
 */
public fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl<T>(value)
