/*
 * Keeps the PriceCoordinatorDependencies passed in at construction.
 */
package app.price.view

import app.price.coordinator.PriceCoordinatorDependencies

class PriceStateHolder(
    private val dependencies: PriceCoordinatorDependencies,
)
