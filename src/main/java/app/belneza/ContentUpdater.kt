/*
 * Rebuilds a comparison Content state after the show-only-differences checkbox changes. It walks
 * every product, section and value, recomputes each value's visibility from the action's flag, and
 * copies all other data unchanged. The class implements the function type from UiState to Content,
 * so an instance can be invoked like a lambda, and the result is built from the captured content.
 */
package app.belneza

import checkbox.withChecked
import kotlinx.collections.immutable.toPersistentList
import mvi.UiState

class ContentUpdater(
        val content: BelneZaState.Content,
        val showOnlyDifferences: BelneZaAction.ShowOnlyDifferences,
        viewModel: BelneZaViewModel
) : (UiState) -> BelneZaState.Content {

    override fun invoke(it: UiState): BelneZaState.Content {
        // The differences checkbox view state is updated to match the flag carried by the action.
        val differencesCheckboxViewState = withChecked(content.showDifferencesViewState, showOnlyDifferences.isChecked)
        val products = content.products.map { productComparison ->
            val newSpecifications = productComparison.specifications.map { productSpecificationSection ->
                val newValues = productSpecificationSection.values.map { comparisonValue ->
                    val shouldBeShown = if (showOnlyDifferences.isChecked) {
                        // When checked, rows whose values match across all products are hidden;
                        // for example, a value equal in all compared products gets shouldBeShown
                        // false.
                        comparisonValue.areAllValuesIdentical.not()
                    } else {
                        // When unchecked, every row becomes visible again, whatever its earlier
                        // flag was.
                        true
                    }
                    // Each value is rebuilt with the same fields except shouldBeShown. This when
                    // has no else branch, so it must cover every ComparisonValue subtype, and a
                    // new subtype needs a branch here.
                    when (comparisonValue) {
                        is ComparisonValue.BooleanValue ->
                            ComparisonValue.BooleanValue(
                                    name = comparisonValue.name,
                                    areAllValuesIdentical = comparisonValue.areAllValuesIdentical,
                                    shouldBeShown = shouldBeShown,
                                    value = comparisonValue.value
                            )
                        is ComparisonValue.StringValue ->
                            ComparisonValue.StringValue(
                                    name = comparisonValue.name,
                                    areAllValuesIdentical = comparisonValue.areAllValuesIdentical,
                                    shouldBeShown = shouldBeShown,
                                    value = comparisonValue.value,
                                    allValues = comparisonValue.allValues
                            )
                    }
                }
                // Sections and products are recreated around the rebuilt lists, which are
                // converted to persistent lists to satisfy their ImmutableList fields.
                ProductSpecificationSection(
                        title = productSpecificationSection.title,
                        values = newValues.toPersistentList()
                )
            }
            ProductComparison(
                    info = productComparison.info,
                    specifications = newSpecifications.toPersistentList()
            )
        }
        // Only the products and checkbox change; the title, placeholder and device-comparison
        // flags are copied from the previous content.
        return BelneZaState.Content(
                titleTextViewState = content.titleTextViewState,
                products = products.toPersistentList(),
                shouldShowInTheStorePlaceholder = content.shouldShowInTheStorePlaceholder,
                showDifferencesViewState = differencesCheckboxViewState,
                showCompareWithUserDevice = content.showCompareWithUserDevice
        )
    }
}
