/*
 * A vertical list view that creates and installs its own item adapter, which callers then fill
 * with items.
 */
package eu.telmetix.designsystem.atoms.secondchancecondition

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hs.AdapterItem
import hs.ItemAdapter

class SecondChanceConditionAtom constructor(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    /**
     * JvmField makes this a plain public field for Java callers.
     */
    @JvmField
    val adapter = ItemAdapter<AdapterItem>()

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
    }
}
