/*
 * Measures list items for a subclass. Both entry points take the key and content type for an index
 * from the item provider, collect measurables through d with the measure provider, and pass
 * everything to measureItems. b uses the constraints it is given, while measureItem uses the
 * constraints fixed at construction.
 */
package lazy.layout

import androidx.compose.ui.layout.w_2
import app.callbacks3.o2_2
import o0.l0_2
import o0.m0_2
import app.layout.util.b_2
import app.layout.util.c_2

internal abstract class LazyItemMeasurePolicy(
    containerConstraints: Long,
    isVertical: Boolean,
    val itemProvider: LazyListItemProvider,
    val measureProvider: l0_2
) :
    o2_2(3) {

        /**
         * The scrolling axis is unbounded: a vertical list puts Int.MAX_VALUE in the second slot
         * and a horizontal one in the first. The other slot comes from the container constraints.
         */
        val constraints = c_2.b(if(isVertical) b_2.h(containerConstraints) else Int.MAX_VALUE ,
            if(isVertical) Int.MAX_VALUE else b_2.g(containerConstraints), 5)


    abstract fun measureItems(index:Int, key:Any? , contentType : Any?, measurables:List<w_2>, constraints:Long) : MeasuredItem

    override fun b(
        itemConstraints: Long,
        index: Int,
        lane: Int,
        span: Int
    ): m0_2 {
        val key = itemProvider.h(index)
        return measureItems(index, key, itemProvider.e(index), d(measureProvider, index, itemConstraints), itemConstraints)


    }

    fun measureItem(index: Int): MeasuredItem {
        val key = itemProvider.h(index)
        return measureItems(index, key, itemProvider.e(index), d(measureProvider, index, this.constraints), constraints)
    }
}
