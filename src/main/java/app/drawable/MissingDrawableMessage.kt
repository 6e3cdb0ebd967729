/*
 * Builds, when invoked, a message saying the named drawable no longer exists.
 */
package app.drawable

import kotlin.jvm.internal.Lambda

class MissingDrawableMessage(val drawableName: String) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "Drawable $drawableName no longer exists."
    }
}
