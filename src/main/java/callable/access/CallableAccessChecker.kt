/*
 * Decides whether every Java member behind a Kotlin callable has isAccessible set. Each kind of
 * callable is resolved through CallableMembers or h3_2 to its backing field, getter, setter,
 * method or constructor. Members that resolve to null are skipped, the first inaccessible one
 * returns false, and an unrecognized callable kind throws UnsupportedOperationException.
 */
package callable.access

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import zj1.h3_2

object CallableAccessChecker {
    @JvmStatic
    fun isAccessible(callable: KCallable<*>): Boolean {
        // Branch order matters: KProperty.Getter and KMutableProperty.Setter are themselves
        // KFunction, so they must be tested before the KFunction branch or they would be checked
        // as plain functions.
        when (callable) {
            is KProperty<*> -> {
                // A null backing field is skipped, not treated as inaccessible.
                CallableMembers.getBackingField(callable)?.let {
                    if (!it.isAccessible) return false
                }
                CallableMembers.getJavaMethod(callable.getter)?.let {
                    if (!it.isAccessible) return false
                }
                // Only mutable properties have a setter to check.
                if (callable is KMutableProperty<*>) {
                    CallableMembers.getJavaMethod(callable.setter)?.let {
                        if (!it.isAccessible) return false
                    }
                }
            }
            is KProperty.Getter<*> -> {
                // An accessor also needs its owning property's backing field to be accessible.
                CallableMembers.getBackingField(callable.property)?.let {
                    if (!it.isAccessible) return false
                }
                CallableMembers.getJavaMethod(callable)?.let {
                    if (!it.isAccessible) return false
                }
            }
            is KMutableProperty.Setter<*> -> {
                CallableMembers.getBackingField(callable.property)?.let {
                    if (!it.isAccessible) return false
                }
                CallableMembers.getJavaMethod(callable)?.let {
                    if (!it.isAccessible) return false
                }
            }
            is KFunction<*> -> {
                // Plain functions and constructors land here.
                CallableMembers.getJavaMethod(callable)?.let {
                    if (!it.isAccessible) return false
                }
                // Members reached through h3_2 are checked as well
                h3_2.a(callable)?.n()?.o()?.let { member ->
                    (member as? AccessibleObject)?.let {
                        if (!it.isAccessible) return false
                    }
                }
                // This is the same chain CallableMembers.getJavaMethod uses, but the result is
                // kept only when it is a Constructor, which getJavaMethod's Method cast would turn
                // into null.
                h3_2.a(callable)?.h()?.o()?.let {
                    (it as? Constructor<*>)?.let {
                        if (!it.isAccessible) return false
                    }
                }
            }
            else ->
                throw UnsupportedOperationException("Unknown callable: $callable (${callable::class.java})")
        }

        // Reached only when no resolved member was inaccessible, so a callable whose members all
        // resolve to null also returns true.
        return true
    }

}
