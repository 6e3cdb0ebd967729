/*
 * Shows a product's pros followed by its cons as a vertical list that does not scroll.
 * bindViewState turns each pro into a row with a plus-circle icon and the positive color, and each
 * con into a row with a minus-circle icon and the inactive color. It hands the whole list to the
 * relay-backed adapter and sets the view's visibility from whether any row exists.
 */
package eu.telmetix.designsystem.atoms.procons

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R
import taldania.ProConsItemAdapter
import taldania.ProConsItemViewState
import taldania.ProConsViewState
import ls.ActionRelay
import ls.AdapterItem
import app.ui.confetti.setVisibleOrGone

open class ProConsAtom(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RecyclerView(context, attrs, 0) {

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	val proConsAdapter: ActionRelay<AdapterItem> = ActionRelay()

	init {
		layoutManager = LinearLayoutManager(context)
		// Keeps the list out of a scrolling parent's nested scrolling.
		isNestedScrollingEnabled = false
		overScrollMode = View.OVER_SCROLL_NEVER
		adapter = proConsAdapter
	}

	@SuppressLint("ClickableViewAccessibility")
	@Suppress("UNUSED_PARAMETER")
	final override fun onTouchEvent(event: MotionEvent?): Boolean {
		return false
	}

	open fun bindViewState(viewState: ProConsViewState) {
		val proConsItems: MutableList<AdapterItem> = mutableListOf()
		proConsItems.addAll(viewState.pros.map { ProConsItemAdapter(ProConsItemViewState(it, R.drawable.ic_circle_plus, R.attr.colorIconPositiveDark)) })
		proConsItems.addAll(viewState.cons.map { ProConsItemAdapter(ProConsItemViewState(it, R.drawable.ic_circle_minus, R.attr.colorIconInactive)) })

		proConsAdapter.accept(proConsItems)
		setVisibleOrGone(proConsItems.isNotEmpty())
	}
}
