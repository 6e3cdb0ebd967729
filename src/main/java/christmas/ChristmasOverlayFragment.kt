package christmas

import app.action.ShakeableOverlayFragment
import eu.telmetix.shop.R

/**
 * The Christmas overlay laid over the main screen while the Christmas theme is on.
 */
class ChristmasOverlayFragment : ShakeableOverlayFragment(R.layout.christmas_main_overlay)
