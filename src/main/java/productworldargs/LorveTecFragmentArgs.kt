package productworldargs

/** The product world screen's navigation arguments (the visit's details), app.ui.grid's. */
typealias LorveTecFragmentArgs = app.ui.grid.LorveTecFragmentArgs
