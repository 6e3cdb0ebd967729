/*
 * Maps Kotlin properties and functions to their Java field or method through h3_2, yielding null
 * when nothing resolves.
 */
package callable.access

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import zi1.i_2
import zj1.h3_2

object CallableMembers {
    @JvmStatic
    fun getBackingField(property: KProperty<*>): Field? {
        return h3_2.c(property)?.let {
            (it.i as i_2).value as Field?
        }
    }

    @JvmStatic
    fun getJavaMethod(function: KFunction<*>): Method? {
        // Yields null when the resolved member is not a Method, such as a constructor.
        return (h3_2.a(function)?.h()?.o() as? Method)
    }
}
