/*
 * Keeps the comparison selection as an immutable set in a MutableStateFlow, so collectors of
 * observeProducts receive each new set after add, remove or clear. Entries count as unique by
 * productId: add and remove call contains first and, on a duplicate add or an unknown id, log an
 * error and leave the set unchanged. The frozen flag only records that freeze was called, and
 * isFrozen is the only method here that reads it.
 */
package app.comparison3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger

class ComparisonStoreImpl(private val logger: Logger) : ComparisonStore {
    private val products = MutableStateFlow<Set<ComparisonProduct>>(emptySet())
    private var frozen = false

    override fun size(): Int {
        return products.value.size
    }

    override fun contains(productId: String): Boolean {
        // Matches by id alone, so an entry with the same id but another productTypeId counts as
        // present.
        return products.value.any { it.productId == productId }
    }

    override fun isFrozen(): Boolean {
        return frozen
    }

    override fun observeProducts(): StateFlow<Set<ComparisonProduct>> {
        return products.asStateFlow()
    }

    override fun getProductIds(): Set<String> {
        return products.value.map { it.productId }.toSet()
    }

    override fun add(product: ComparisonProduct) {
        if (!contains(product.productId)) {
            products.update {
                // A fresh set is built so the flow sees an unequal value and emits it.
                it.toMutableSet().apply { add(product) }
            }
        } else {
            logger.error("Should not add same product to compare", emptyMap())
        }
    }

    override fun remove(productId: String) {
        if (contains(productId)) {
            products.update {
                it.toMutableSet().apply { removeIf { c -> c.productId == productId } }
            }
        } else {
            logger.error("Should not remove product that does not exist", emptyMap())
        }
    }

    override fun clear() {
        products.update { emptySet() }
    }

    override fun freeze() {
        frozen = true
    }
}
