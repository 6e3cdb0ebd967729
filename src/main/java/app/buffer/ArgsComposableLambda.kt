/*
 * Wraps an owner, a method name and an argument array as a Composer lambda that passes a copy of
 * the arguments to Content.compose.
 */
package app.buffer

import androidx.compose.runtime.Composer

class ArgsComposableLambda(
    val owner: String,
    val methodName: String,
    val args: Array<Any?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Infix and binds tighter than !=, so this tests whether the low two bits of changed
        // differ from 2.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val safeArgs = args.copyOf()
            Content.compose(owner, methodName, composer, safeArgs)
        } else composer.skipToGroupEnd()
    }
}
