package breakdown

import app.energy.EnergyMetric

/** The overview's breakdown: one row a value of the period, each opened or closed. */
data class InsightSection(val items: List<InsightItem>)

data class InsightItem(val metric: EnergyMetric, val isExpanded: Boolean)
