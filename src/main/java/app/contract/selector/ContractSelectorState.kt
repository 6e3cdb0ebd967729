/*
 * Wraps an untyped config value; the no-argument constructor supplies an empty HashMap.
 */
package app.contract.selector

internal class ContractSelectorState(val config: Any) {
    constructor() : this(HashMap<Any, Any>()) {
        HashMap<Any, Any>()
    }
}
