/*
 * Turns a list index into whatever variant maps that contract item to; an out-of-range index
 * throws.
 */
package app.contracts

import app.catalog.CatalogMapperFunction
import contracts.energy.MyContractInfoViewState

class IndexedItemMapper(
    private val variant: CatalogMapperFunction,
    private val items: List<MyContractInfoViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return variant(item)
    }
}
