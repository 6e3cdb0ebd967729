/*
 * Holds mutable anchor fields and has no logic of its own. The companion returns the index just
 * past the item from aj1.z_2.W, or just before the item from aj1.z_2.M.
 */
package lazy.layout

internal class LazyListScrollAnchor() {

    var index = 0
    var anchorKey: o0.u0_2.b_2? = null
    var hasAnchor = false
    var lineIndex = 0
    var fraction = 0f

    // Find adjacent items
    companion object {
        fun findAdjacentIndex(layoutInfo: LazyListMeasureResult, forward: Boolean):Int { return if(forward) aj1.z_2.W(layoutInfo.items).index +1 else aj1.z_2.M(layoutInfo.items).index -1 }
    }

}
