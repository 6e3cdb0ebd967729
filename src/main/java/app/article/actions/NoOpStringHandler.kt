/*
 * Shared string callback that ignores its argument and does nothing.
 */
package app.article.actions

internal object NoOpStringHandler : (String) -> Unit {

    override fun invoke(value: String) { }
}
