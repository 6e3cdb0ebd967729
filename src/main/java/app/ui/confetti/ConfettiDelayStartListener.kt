/*
 * Keeps the confetti view visible only while particles run: the view is shown on a system's start
 * and hidden again on a system's end.
 */
package app.ui.confetti

import androidx.core.view.isVisible
import app.databinding.ConfettiBinding
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener

class ConfettiDelayStartListener(private val binding: ConfettiBinding) :
    OnParticleSystemUpdateListener {
    override fun onParticleSystemStarted(view: KonfettiView, party: Party, activeSystems: Int) {
        binding.konfettiView.isVisible = true
    }

    override fun onParticleSystemEnded(view: KonfettiView, party: Party, activeSystems: Int) {
        // Setting isVisible to false means GONE, not INVISIBLE, so the view takes no space.
        binding.konfettiView.isVisible = false
    }
}
