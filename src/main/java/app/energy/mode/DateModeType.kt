package app.energy.mode

/** The insights graph's date mode under the package that the date mode tabs import it from. */
typealias DateModeType = energy.insights.models.DateModeType
