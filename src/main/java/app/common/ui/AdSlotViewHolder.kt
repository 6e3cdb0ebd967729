/*
 * Switches an ad slot between a placeholder and a live ad: a() shows the placeholder and clears
 * the container, and b() hides the placeholder and adds the given view.
 */
package app.common.ui

import android.view.View
import ap.b_2
import app.common.databinding.AdContainerBinding
import dp.i_2

class AdSlotViewHolder(val binding: AdContainerBinding) : b_2 {
    override fun a() {
        binding.placeholder.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        binding.container.removeAllViews()
    }

    override fun b(adView: View, selectedAd: i_2) {
        binding.placeholder.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.container.addView(adView)
    }
}
