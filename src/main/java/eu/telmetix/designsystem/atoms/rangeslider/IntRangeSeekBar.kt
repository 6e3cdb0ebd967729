/*
 * Range seek bar fixed to Int values, with the two-argument constructor that layout inflation
 * calls.
 */
package eu.telmetix.designsystem.atoms.rangeslider

import android.content.Context
import android.util.AttributeSet
import org.florescu.android.rangeseekbar.RangeSeekBar

class IntRangeSeekBar(context: Context, attributeSet: AttributeSet?) : RangeSeekBar<Int>(context, attributeSet, 0)
