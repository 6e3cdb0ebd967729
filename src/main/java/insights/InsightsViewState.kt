package insights

/** The insights screen's state under the name its fragment gives it. */
internal typealias InsightsViewState = energy.insights.presentation.ViewState
