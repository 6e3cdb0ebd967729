/*
 * Turns a GetBeldaRiaQuery response into a BeldaRia node with its own item, children and parents,
 * or null when the response has no beldaRia.
 */
package productlist.mapper

import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery
import app.catalog.search2.SegmentFragment
import app.navigation4.BeldaRia
import app.navigation4.BeldaRiaItem
import networking.SuspendTransformer

class ProductListStateMapper : SuspendTransformer<BeldaRiaQuery.Data, BeldaRia?> {
    companion object {
        /**
         * Path is stored as its string form; id and title are copied unchanged.
         */
        fun toMireNor(fragment: SegmentFragment) =
            BeldaRiaItem(
                id = fragment.id,
                label = fragment.title,
                path = fragment.path.toString(),
            )
    }

    override suspend fun transform(input: BeldaRiaQuery.Data): BeldaRia? {
        val response = input.beldaRia
        // Children and parents keep the order of the response lists.
        return if (response != null) {
            BeldaRia(
                self = toMireNor(response.thisNode.segmentFragment),
                children = response.children.map { toMireNor(it.segmentFragment) },
                parents = response.parents.map { toMireNor(it.segmentFragment) },
            )
        } else {
            null
        }
    }
}
