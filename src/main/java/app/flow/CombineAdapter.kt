package app.flow

/**
 * Adapts a two-argument combiner to a three-argument call whose last argument is ignored
 */
private class CombineAdapter(
    private val combiner: (Any, Any) -> Any
) : (Any, Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // The third argument is always dropped.
        return combiner(p1, p2)
    }
}
