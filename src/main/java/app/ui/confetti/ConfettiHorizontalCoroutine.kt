/*
 * Suspending helper that plays one confetti burst from the right edge of an already inflated
 * binding, after waiting half a second. The caller supplies the coroutine scope, so cancelling it
 * during the wait means nothing starts. The nested listener keeps the view shown only while
 * particles are running.
 */
package app.ui.confetti

import androidx.core.view.isVisible
import app.databinding.ConfettiBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener

object ConfettiHorizontalCoroutine {

    /**
     * Shows the binding's view on start and sets it GONE on end through isVisible.
     */
    class ConfettiPartyListener(private val binding: ConfettiBinding) :
        OnParticleSystemUpdateListener {
        override fun onParticleSystemStarted(view: KonfettiView, party: Party, activeSystems: Int) {
            binding.konfettiView.isVisible = true
        }

        override fun onParticleSystemEnded(view: KonfettiView, party: Party, activeSystems: Int) {
            binding.konfettiView.isVisible = false
        }
    }

    suspend fun show(colors: List<Int>, binding: ConfettiBinding) {
        val konfettiView = binding.konfettiView
        // This 500 ms pause is a suspension point, so cancellation takes effect here.
        delay(500)

        // Create the party
        val createParty = {
            Party(

                // Configure object
                spread = 50,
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
        }

        // The lambda is invoked once, giving a single party that emits for 100 ms at 250 per
        // second, about 25 particles.
        val party = createParty()

        konfettiView.onParticleSystemUpdateListener = ConfettiPartyListener(binding)
        konfettiView.start(party)
    }
}
