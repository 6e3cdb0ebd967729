/*
 * Bundles one item together with lists of its children and parents.
 */
package app.navigation4

data class BeldaRia(
    val self: BeldaRiaItem,
    val children: List<BeldaRiaItem>,
    val parents: List<BeldaRiaItem>,
)
