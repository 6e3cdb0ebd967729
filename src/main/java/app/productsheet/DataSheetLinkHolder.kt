/*
 * Keeps one shared EnergyLabelViewState that pairs an energy-label drawable resource with the
 * texts "link" and "Product data sheet".
 */
package app.productsheet

import common.countable.Countable
import app.result2.ResourceOrUrl
import app.ui.energylabel.EnergyLabelViewState
import eu.telmetix.shop.R

class DataSheetLinkHolder : Countable<EnergyLabelViewState> {

    companion object {

        /**
         * Made once and shared by every user; instances of the class hold no state of their own.
         */
        val productDataSheetLink: EnergyLabelViewState =
            EnergyLabelViewState(
                ResourceOrUrl.ResourceRef(R.drawable.energy_label_right_a),
                "link",
                "Product data sheet"
            )

    }
}
