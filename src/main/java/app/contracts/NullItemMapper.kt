/*
 * Maps every index to null, although the list lookup still throws for an index out of range.
 */
package app.contracts

import contracts.energy.MyContractInfoViewState

class NullItemMapper(
    private val keys: List<MyContractInfoViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        keys[index]
        return null
    }
}
