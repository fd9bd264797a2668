package unnamed

/**
 * Tham chiếu hàm tới [Class.getComponentType].
 */
internal object ComponentTypeGetter : Function1<Class<*>, Class<*>?> {
    /**
     * Null when the class is not an array type.
     */
    override fun invoke(it: Class<*>): Class<*>? = it.componentType
}
