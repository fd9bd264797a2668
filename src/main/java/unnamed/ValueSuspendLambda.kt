package unnamed

// Suspending identity function: returns its argument unchanged.
class ValueSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Never suspends, so the result is ready on the first call.
     */
    override suspend fun invoke(value: Any?): Any? {
        return value
    }
}
