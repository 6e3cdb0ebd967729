/*
 * Holds one shared MotionTokensImpl instance for callers to reuse.
 */
package app.ui.colors

object MotionTokens {
    val INSTANCE: MotionTokensImpl = MotionTokensImpl()
}
