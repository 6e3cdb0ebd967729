/*
 * Helpers for type projections and substitutions, plus float and int interpolation and a cube
 * root.
 */
package app.compat

import app.capture.ArPhotoNavigationCommand
import app.capture.ArPhotoViewModel
import app.capture.Content
import app.capture.ImageAdapter
import app.descriptors.TypeParameter
import app.storage.StorageLocks
import app.tuples.KeyValuePair
import app.types.Caches
import app.types.ExplanationMetaDataAdapter
import app.types.LazyProjection
import app.types.SimpleProjection
import app.types.TypeProjection
import app.types.TypeSubstitution
import app.types.Variance
import kotlin.math.min

fun createProjection(projection: TypeProjection, typeParameter: TypeParameter?): TypeProjection {
    // If the type parameter is null or the projection is invariant, the projection is returned
    // unchanged.
    if (typeParameter != null && projection.getProjectionKind() != Variance.INVARIANT) {
        // A matching variance unwraps to the plain type, or to a lazy wrapper for a star
        // projection, while a mismatch wraps the projection in Content.
        return if (typeParameter.getVariance() == projection.getProjectionKind()) {
            if (projection.isStarProjection()) {
                SimpleProjection(LazyProjection(
                    StorageLocks.NO_LOCKS,
                    ArPhotoViewModel(projection)
                ))
            } else {
                SimpleProjection(projection.getType())
            }
        } else {
            SimpleProjection(
                Content(
                    projection,
                    ArPhotoNavigationCommand(projection),
                    false,
                    Caches.EMPTY
                )
            )
        }
    }
    return projection
}

// Fast cube root: bit-level initial estimate refined by two Newton iterations.
fun Float.cubeRoot(): Float {
    // The raw bits are divided by 3 and offset by a fixed constant to give the first estimate.
    var x = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(this).toLong() and 0x1FFFFFFFFL) / 3).toInt() + 0x2A510554
    )
    // Each step is x minus (x - a/x²)/3, the Newton update for x³ = a.
    x -= (x - this / (x * x)) * 0.33333334f
    x -= (x - this / (x * x)) * 0.33333334f
    return x
}

/**
 * A fraction of 0 gives start and 1 gives stop, so start 10, stop 20 and fraction 0.25 give 12.5.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    (1 - fraction) * start + fraction * stop

/**
 * Halves round up, so fraction 0.5 from 0 to 5 gives round(2.5) = 3.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

fun substituteArguments(source: TypeSubstitution): TypeSubstitution {
    // Any substitution that is not an ExplanationMetaDataAdapter is only wrapped in an
    // ImageAdapter.
    if (source !is ExplanationMetaDataAdapter) return ImageAdapter(source)
    val substitution = source
    val typeParameters = substitution.parameters
    val arguments = substitution.arguments
    val mappings = ArrayList<KeyValuePair<TypeProjection, TypeParameter>>(min(arguments.size, typeParameters.size))
    // Arguments and parameters are paired by index up to the shorter list, so any extra entries
    // are dropped.
    for (index in 0 until min(arguments.size, typeParameters.size)) {
        mappings.add(KeyValuePair(arguments[index], typeParameters[index]))
    }
    val substitutedArgs = mappings.map {
        createProjection(it.first, it.second)
    }.toTypedArray()
    return ExplanationMetaDataAdapter(typeParameters, substitutedArgs, true)
}
