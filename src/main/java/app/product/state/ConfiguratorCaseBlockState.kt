/*
 * Immutable holder for a selectable case with its product block states in ComparisonData.
 */
package app.product.state

import collections.ComparisonData

data class ConfiguratorCaseBlockState(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val configuratorProductBlockStates: ComparisonData<ConfiguratorProductBlockState>,
)
