/*
 * Layout-change listener that fires a single confetti burst the first time the view it is attached
 * to is laid out. It unregisters itself before building the party, so later layout passes start no
 * more bursts. It then installs a ConfettiBindingListener on the confetti view and starts the
 * party.
 */
package app.ui.confetti

import android.view.View
import app.databinding.ConfettiBinding
import app.listener.ConfettiBindingListener
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class ConfettiLayoutListener(private val colors: List<Int>, private val binding: ConfettiBinding) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed before anything else so that only the first layout change ever reaches the code
        // below.
        v.removeOnLayoutChangeListener(this)


        val party = {
            Party(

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
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).perSecond(250)

            )
        }
        binding.konfettiView.onParticleSystemUpdateListener = (
            ConfettiBindingListener(
                binding
            )
        )
        // Starts one party of about 25 particles: 100 ms of emission at 250 per second.
        binding.konfettiView
            .start(party())
    }
}
