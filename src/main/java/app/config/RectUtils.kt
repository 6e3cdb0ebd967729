/*
 * Builds and checks f2.e_2 values, which carry four floats and four longs; each long packs two
 * floats as raw bits, with the high 32 bits first.
 */
package app.config

object RectUtils {
	fun rectWithOffsets(rect: f2.d_2, l: Long, l1: Long, l2: Long, l3: Long): f2.e_2 {
		return f2.e_2(rect.a, rect.b, rect.c, rect.d, l, l1, l2, l3)
	}


	/**
	 * Builds an f2.e_2 from four floats and one packed long that is used for all four corner values
	 *
	 * @see f2.e_2
	 */
	fun rectFromFloats(
		packed: Long,
		topLeft: Float,
		topRight: Float,
		bottomLeft: Float,
		bottomRight: Float
	): f2.e_2 {
		// For example, packed 0x3F800000_40000000 gives width 1.0 and height 2.0.
		val width = java.lang.Float.intBitsToFloat(((packed shr 32)).toInt())

		val height = java.lang.Float.intBitsToFloat(
			((packed and 0xffffffffL).toInt())
		)

		// Packs both floats back the same way, so all four corners share one value.
		val cornerRadius: Long = (java.lang.Float.floatToRawIntBits(width)
			.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

		return f2.e_2(
			topLeft,
			topRight,
			bottomLeft,
			bottomRight,
			cornerRadius, cornerRadius, cornerRadius, cornerRadius
		)
	}


	fun isUniform(rect: f2.e_2): Boolean {
		val topLeft = rect.e

		// True only when the first long's halves match bitwise and all four longs are equal.
		return ((topLeft ushr 32) == (topLeft and 0xffffffffL)) &&
			topLeft == rect.f &&
			topLeft == rect.g &&
			topLeft == rect.h
	}
}
