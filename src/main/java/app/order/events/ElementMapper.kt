/*
 * Maps a value by kind: kind 0 adapts an ArPhotoViewModel through ImageAdapter, and any other kind
 * reads an Int and a Float from a list and passes them on with a CatalogSearchCallback.
 */
package app.order.events

import app.catalog.search.CatalogSearchCallback

class ElementMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        return when (kind) {
            0 -> ImageAdapter.adapt(any as ArPhotoViewModel, null)
            else -> {
                val list = any as List<*>
                p0.b_2.I
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                val mapper = CatalogSearchCallback(1, list)
                p0.b_2(intValue, floatValue, mapper)
            }
        }
    }
}
