package eu.telmetix.shop.augmentedreality.session

/**
 * The activity's AR view model that the session and its TV-size sheet share, as the session names
 * it: [SessionAction], whose actions (a TvChangeAction) tell the session which television to show.
 */
typealias ARSharedViewModel = SessionAction
