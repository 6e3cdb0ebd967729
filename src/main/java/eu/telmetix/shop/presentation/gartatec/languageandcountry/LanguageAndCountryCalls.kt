package eu.telmetix.shop.presentation.gartatec.languageandcountry

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule

/** The toolbar's taps, under the name the screen reads them by. */
internal val ToolbarMolecule.intents get() = getIntents()
