/*
 * Builds one measured item for an index and reuses cached placeables when they exist.
 */
package p0

internal fun a(
    placeables: o0.l0_2,
    index: Int,
    parentMainAxisOffset: Long,
    keyIndexedProvided: a0_2,
    mainAxisSpacing: Long,
    orientation: g0.o1_2,
    alignment: z1.d_2.c_2,
    placementAnimator: y3.n_2,
    afterContentPadding: Int,
    visibleItem: z.v_2
): h_2 {
    val key : Any = keyIndexedProvided.h(index)

    // On a cache miss, each measurable for the index is measured with the parent offset and the
    // list is stored, so later calls for the same index skip measuring.
    val placeable =
        visibleItem.b(index)
            ?: placeables.b(index).let { measurables ->
                MutableList(measurables.size) { measurables[it].X(parentMainAxisOffset) }
            }.also{
                visibleItem.h(index, it)
            }

    return h_2(
        index,
        afterContentPadding,
        placeable,
        mainAxisSpacing,
        key,
        orientation,
        alignment,
        placementAnimator
    )
}
