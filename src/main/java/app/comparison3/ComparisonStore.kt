package app.comparison3

import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps products for comparison, at most one entry per productId.
 */
interface ComparisonStore {
    fun observeProducts(): StateFlow<Set<ComparisonProduct>>
    fun getProductIds(): Set<String>
    fun add(product: ComparisonProduct)
    fun remove(productId: String)
    fun size(): Int
    fun contains(productId: String): Boolean
    fun clear()

    /** The same as [clear], under the name the language and country screen gives it. */
    fun clearCache() = clear()

    /**
     * Marks the store as frozen.
     */
    fun freeze()

    /**
     * Returns if this store is frozen
     *
     * @return true if [freeze] has been called, false otherwise
     */
    fun isFrozen(): Boolean
}
