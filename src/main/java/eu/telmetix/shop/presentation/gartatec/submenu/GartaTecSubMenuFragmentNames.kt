package eu.telmetix.shop.presentation.gartatec.submenu

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule

/** The toolbar's intents, under the name [GartaTecSubMenuFragment] reads them by. */
internal val ToolbarMolecule.intents get() = getIntents()
