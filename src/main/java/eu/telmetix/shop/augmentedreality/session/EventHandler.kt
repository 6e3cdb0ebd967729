/*
 * Function object that turns TV change actions into ARSessionAction values and sends them to the
 * fragment's sessionIntents. Each action is compared with the selectedAlternative of the
 * fragment's last rendered state, so choosing the alternative already shown sends nothing.
 */
package eu.telmetix.shop.augmentedreality.session

/**
 * The receiver is kept as Any? and cast to ARSessionFragment on every invoke, so a receiver of
 * another type fails at the first call rather than at construction.
 */
class EventHandler(private val receiver: Any?) : Function1<SessionAction.TvChangeAction, Unit> {

    /** As the fragment's function reference (::mapArSharedAction) is lowered: its receiver is the fragment. */
    constructor(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : this(receiver)

    override fun invoke(action: SessionAction.TvChangeAction) {
        val arSessionFragment = receiver as ARSessionFragment
        with(arSessionFragment.sessionIntents) {
            when (action) {
                is SessionAction.TvChangeAction.ChangeTvSize -> {
                    with(action) {
                        // The size change is sent only for a different alternative; tapping the
                        // size already selected is dropped here.
                        if (alternative != arSessionFragment.currentViewState.selectedAlternative) {
                            accept(
                                ARSessionAction.ScreenSizeClicked(
                                    alternative,
                                    indexWithinAlternatives,
                                    alternativesSize
                                )
                            )
                        }
                    }
                }
                is SessionAction.TvChangeAction.ChangeTvType -> {
                    // Same guard as for size changes. The new type is paired with the arInput of
                    // the current view state, which ViewStateHandler stores before anything else
                    // on each render.
                    if (action.alternative != arSessionFragment.currentViewState.selectedAlternative) {
                        val viewContent =
                            arSessionFragment.currentViewState.arInput
                        val newTvType = action.alternative
                        accept(
                            ARSessionAction.TvTypeClicked(
                                newTvType,
                                viewContent
                            )
                        )
                    }
                }
            }
        }
    }
}
