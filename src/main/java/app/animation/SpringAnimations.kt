/*
 * Drives a fling by animating an Animatable and passing each frame's change to a DecaySpec through
 * animateAndNotify. animateFlingBounded runs toward a target with animateTo, and animateFlingDelta
 * runs a decay with animateDecay. Both track the running offset in a local delta, cap it with
 * clampToLimit, and cancel once the cap is reached or a step is not fully consumed. Each returns
 * an AnimationResult holding the part of initialVelocity left uncovered.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import app.callbacks3.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.callbacks3.Clock
import app.callbacks3.animateDecay
import app.callbacks3.animateTo
import app.callbacks3.copy
import app.state.DecaySpec
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

val STIFFNESS: Float = 400f

suspend fun animateFlingBounded(
    spec: DecaySpec,
    initialVelocity: Float,
    bound: Float,
    startingApplied: Animatable<Float, AnimationVector1D>,
    clock: AnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var delta = 0f
    // Captured before animating so the final velocity can be capped against it afterwards.
    val start = startingApplied.velocity
    // Runs to initialVelocity; the spring is sequential only when the current velocity is nonzero.
    startingApplied.animateTo(initialVelocity, clock, startingApplied.velocity != 0f) {
        // Pass each step on, stopping once the bound is passed
        val current = clampToLimit(value, bound)
        // Only the change since the previous frame is passed on, not the running value.
        animateAndNotify(spec, onAnimationStep, current - delta)
        // A clamped value means the bound was reached, so the animation stops on this frame.
        if (current != value) {
            cancelAnimation()
        }
        delta = current
    }

    // Keep the final velocity from passing the one the animation started with
    val clampedTargetValue = clampToLimit(startingApplied.velocity, start)

    // Example: initialVelocity 300 with the run stopped at delta 200 leaves 100 uncovered.
    return AnimationResult(initialVelocity - delta, startingApplied.copy(velocity = clampedTargetValue))
}

suspend fun animateFlingDelta(
    spec: DecaySpec,
    initialVelocity: Float,
    startingApplied: Animatable<Float, AnimationVector1D>,
    clock: Clock,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var delta = 0f
    startingApplied.animateDecay(clock, startingApplied.velocity != 0f) {
        // Pass each step on, stopping once the requested offset is passed
        val current = clampToLimit(value, initialVelocity)
        animateAndNotify(spec, onAnimationStep, current - delta)
        if (current != value) {
            cancelAnimation()
        }
        delta = current
    }
    return AnimationResult(initialVelocity - delta, startingApplied)
}

fun AnimationScope<Float, AnimationVector1D>.animateAndNotify(
    spec: DecaySpec,
    onAnimationStep: (Float) -> Unit,
    delta: Float
) {
    // next is the part of delta the spec accepted; a cancelled consume counts as nothing accepted.
    val next: Float = try {
        spec.consume(delta)
    } catch (e: CancellationException) {
        cancelAnimation()
        0f
    }
    onAnimationStep(next)
    // More than half a unit left over, such as delta 10 with next 9, stops the animation.
    if (abs(delta - next) > .5f) {
        cancelAnimation()
    }
}

/**
 * Caps appliedSpan at initialAppliedSpan on the side of its sign and leaves the other side alone:
 * limit 100 turns 130 into 100 and keeps -20, limit -50 turns -80 into -50, and limit 0 always
 * gives 0.
 */
fun clampToLimit(appliedSpan: Float, initialAppliedSpan: Float): Float =
    when {
        initialAppliedSpan == 0f -> 0f
        initialAppliedSpan > 0f -> min(appliedSpan, initialAppliedSpan) // 0..Max
        else -> max(appliedSpan, initialAppliedSpan) // Min..0
    }
