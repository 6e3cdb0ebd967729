package blackfriday

import app.action.ShakeableOverlayFragment
import eu.telmetix.shop.R

/**
 * The Black Friday overlay laid over the main screen while the Black Friday theme is on.
 */
class BlackFridayOverlayFragment : ShakeableOverlayFragment(R.layout.black_friday_main_overlay)
