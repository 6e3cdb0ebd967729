/*
 * Fragment helper that inflates the confetti layout into the given ConstraintLayout and, after a
 * two-second pause, fires two short bursts from the right edge together. The work runs in the
 * fragment's lifecycleScope, so it is cancelled with that lifecycle. The listener on the view when
 * start runs shows it while particles fly and hides it afterwards.
 */
package app.ui.confetti

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ConfettiBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

fun Fragment.showConfettiHorizontalAnimationWithDelay(
    root: ConstraintLayout,
    colors: List<Int>
) {
    val binding = ConfettiBinding.inflate(LayoutInflater.from(requireContext()), root)
    lifecycleScope.launch {
        val konfettiView = binding.konfettiView
        // The delay is in milliseconds; if the lifecycle is destroyed first, the coroutine is
        // cancelled here and nothing starts.
        delay(2000)

        // Create the first party
        val createParty = Party(

            // Configure object
            spread = -50,
            colors = colors,
            position = Position.Relative(1.0, 0.75),

            // Configure shape
            shapes = listOf(Shape.Square, Shape.Circle),
            size = listOf(
                Size(8, 1f),
                Size(8, 2f),
                Size(8, 3f),
                Size(8, 4f),
                Size(8, 5f)
            ),

            // Configure emitter
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).perSecond(250),

            )

        konfettiView.onParticleSystemUpdateListener = ConfettiDelayStartListener(binding)

        // This party matches the first except for a positive spread and a slightly higher origin,
        // 0.7 of the height instead of 0.75.
        val createParty2 = Party(

            // Configure object
            spread = 50,
            colors = colors,
            position = Position.Relative(1.0, 0.7),

            // Configure shape
            shapes = listOf(Shape.Square, Shape.Circle),
            size = listOf(
                Size(8, 1f),
                Size(8, 2f),
                Size(8, 3f),
                Size(8, 4f),
                Size(8, 5f)
            ),

            // Configure emitter
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).perSecond(250),

            )

        konfettiView.onParticleSystemUpdateListener = ConfettiDelayEndListener(binding)
        // Each emitter runs 100 ms at 250 particles per second, so each party releases about 25
        // particles, about 50 in all.
        konfettiView.start(createParty, createParty2)
    }
}
