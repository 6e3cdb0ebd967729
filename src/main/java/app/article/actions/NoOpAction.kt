/*
 * Shared zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.article.actions

internal object NoOpAction : Function0<Unit> {

    override fun invoke() { }
}
