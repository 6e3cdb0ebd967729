/*
 * Wraps an analytics Tracker, exposed as a public constructor property.
 */
package app.contract.selector

import app.analytics6.Tracker

class ContractSelectorAnalytics(
    val analyticsTracker: Tracker,
)
