/*
 * Single-method callback type, so a lambda can supply resolve for key fields and a selection.
 */
package app.callbacks5

fun interface Resolver {
    fun resolve(keyFields: List<Any?>, selection: String, ctx: ResolverContext): Any?
}
