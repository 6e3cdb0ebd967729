package app.configurator4

import m70.ProductType

// Every option shares the default (null) content type.
fun OptionIndexAction(
    list: List<ProductType>
): (Int) -> Any? {
    // The index is read from the list first, so an out-of-range index throws.
    return { index ->
        list[index]
        null
    }
}
