/*
 * Exposes one KeyedLambda built with a ToolbarSlot as a static Java field and constructs three
 * more for toolbar and preview content on first access.
 */
package app.bootstrap

import runtime.KeyedLambda

object Registry2
{
    @JvmField
    val primaryFeature = KeyedLambda(-492383821, false, ToolbarSlot())

    init {
        // These instances are created but not kept
        KeyedLambda(1739274972, false, PreviewIconContent())
        KeyedLambda(-709985844, false, ClearAllToolbarContent())
        KeyedLambda(-466505223, false, SearchToolbarContent())
    }
}
