/*
 * Listener that ties the confetti view's visibility to its particle systems: it shows the view
 * when a system starts and hides it when one ends.
 */
package app.ui.confetti

import androidx.core.view.isVisible
import app.databinding.ConfettiBinding
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener

class ConfettiDelayEndListener(private val binding: ConfettiBinding) :
    OnParticleSystemUpdateListener {
    override fun onParticleSystemStarted(view: KonfettiView, party: Party, activeSystems: Int) {
        binding.konfettiView.isVisible = true
    }

    override fun onParticleSystemEnded(view: KonfettiView, party: Party, activeSystems: Int) {
        // Uses isVisible, so hiding sets the view to GONE and it leaves the layout.
        binding.konfettiView.isVisible = false
    }
}
