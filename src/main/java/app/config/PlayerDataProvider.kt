package app.config

import com.google.android.gms.internal.measurement.hc_2
import textutil.i0_2

object PlayerDataProvider : i0_2 {
	/**
	 * Each long packs two floats, first in the high 32 bits; for example offset (10,20) and size
	 * (5,5) give 10,20,15,25.
	 */
	fun rectFromPacked(offset: Long, size: Long): f2.d_2 {
		// high 32 bits of offset hold left
		val left: Float = java.lang.Float.intBitsToFloat(((offset shr 32)).toInt())
		// low 32 bits of offset hold top
		val top: Float = java.lang.Float.intBitsToFloat(
			((offset and 0xffffffffL).toInt())
		)
		// left plus the high 32 bits of size
		val right: Float =
			java.lang.Float.intBitsToFloat(((offset shr 32)).toInt()) + java.lang.Float.intBitsToFloat(
				((size shr 32)).toInt()
			)
		// top plus the low 32 bits of size
		val bottom: Float = java.lang.Float.intBitsToFloat(
			((offset and 0xffffffffL).toInt())
		) + java.lang.Float.intBitsToFloat(
			((size and 0xffffffffL).toInt())
		)

		return f2.d_2(
			left,
			top,
			right,
			bottom
		)
	}

	/**
	 * Returns the stored value as an Int.
	 */
	override fun zza(): Any {
		return hc_2.b.get().v().toInt()
	}

}
