/*
 * Maps every index to null and ignores the argument.
 */
package lazy.layout

internal object EmptyIntLambda : Function1<Int, Any?> {
    override fun invoke(value: Int): Any? {
        return null
    }

}
