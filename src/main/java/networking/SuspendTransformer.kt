/*
 * Single-method interface for a suspending conversion between two types.
 */
package networking

fun interface SuspendTransformer<in Input, out Output> {
    suspend fun transform(input: Input): Output
}
