package model

/** The insights graph's date mode under the package that the insights reducers import it from. */
typealias DateModeType = energy.insights.models.DateModeType
