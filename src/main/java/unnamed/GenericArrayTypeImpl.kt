/*
 * Represents a reflective generic array type by wrapping its element type, which
 * getGenericComponentType returns. Equality and hashCode depend only on the element type, so it
 * equals any GenericArrayType with an equal component type, and both its type name and toString
 * append "[]" to the element type's string form.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.ExperimentalStdlibApi
import kotlin.reflect.typeToString

/**
 * Custom implementation of the [GenericArrayType] interface.
 */
@ExperimentalStdlibApi
internal class GenericArrayTypeImpl(@JvmField val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType

    override fun equals(other: Any?): Boolean {
        if (other !is GenericArrayType) {
            return false
        }
        return elementType == other.genericComponentType
    }

    override fun getTypeName(): String {
        return "${elementType.typeToString()}[]"
    }

    override fun hashCode(): Int {
        return elementType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
