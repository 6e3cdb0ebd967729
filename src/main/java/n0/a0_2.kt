/*
 * Subclass of j0_2 that exposes f as a public field and overrides b to build an i0_2 from its
 * arguments plus f.
 */
package n0

class a0_2(
    @JvmField val f: n0_2,
    flowIndex: Int,
    flowCount: Int,
    layoutParams: z_2,
    itemFactory: p0_2
) : j0_2(f, flowIndex, flowCount, layoutParams, itemFactory) {

    override fun b(
        index: Int,
        flowItems: Array<h0_2>,
        flowMeasureResults: List<c_2>,
        lineSpan: Int
    ): i0_2 = i0_2(index, flowItems, f, flowMeasureResults, lineSpan)
}
