package app.orders

/**
 * Checks the product's articles state through the repository.
 */
class  ProductHasArticlesStateContinuation(val repository: OrderRepository) {
    /**
     * Always queries with a null argument; the meaning of null is decided by the repository.
     */
    suspend operator fun invoke(): BooleanValOrNull {
        return repository.isProductHasArticlesState(null)
    }
}
