/*
 * Inflates a slider layout into this frame, finds its Int range seek bar and fails at construction
 * if the bar is absent. Changes to the bar, reported while dragging as well, go to a
 * RangeSliderBinding that receives this atom. SeekBarBinder also holds both the bar and the atom.
 * Callers read events from intents, which is the same provider as intentSubject.
 */
package eu.telmetix.designsystem.atoms.rangeslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.callbacks3.ViewFinder
import eu.telmetix.shop.R
import app.rangeslider.RangeSliderBinding
import oz.SeekBarBinder
import xi1.Provider
import yh1.IntentFlow

class RangeSliderAtom(
	context: Context,
	attributes: AttributeSet?,
) : FrameLayout(context, attributes, 0) {

	var minValue: Int = 0
	var maxValue: Int = 0

	val intentSubject: Provider<RangeSliderIntent> = Provider()

	val intents: IntentFlow<RangeSliderIntent> get() = intentSubject

	val seekBarBinder: SeekBarBinder

	init {
		LayoutInflater.from(context).inflate(R.layout.merge_atom_range_slider, this)
		val rangeSeekBar: IntRangeSeekBar? = ViewFinder.findChildViewById(this, R.id.view_int_range_slider)
		if (rangeSeekBar == null) {
			val resourceName = resources.getResourceName(R.id.view_int_range_slider)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		seekBarBinder = SeekBarBinder(1, rangeSeekBar, this)
		rangeSeekBar.setNotifyWhileDragging(true)
		rangeSeekBar.setOnRangeSeekBarChangeListener(RangeSliderBinding(this))
	}
}
