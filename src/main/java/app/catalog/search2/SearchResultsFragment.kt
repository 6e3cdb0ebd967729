/*
 * Models one search response as immutable data classes: an optional filter list whose entries may
 * be null, applied filters, facets, and a nested products fragment.
 */
package app.catalog.search2

data class SearchResultsFragment(
    val __typename: String,
    val filters: List<Filter?>?,
    val appliedFilters: AppliedFilters,
    val facets: List<Facet>,
    val searchResultsProductsFragment: SearchResultsProductsFragment,
) : bb.h0_2.a_2 {
  data class Filter(
      val __typename: String,
      val onBooleanFilterItem: OnBooleanFilterItem?,
  )

  data class AppliedFilters(
      val productTypeIds: List<String>?,
  )

  /**
   * Either variant may be null, so code reading a facet must handle both being absent.
   */
  data class Facet(
      val __typename: String,
      val onValueFacet: OnValueFacet?,
      val onRangeFacet: OnRangeFacet?,
  )

  data class OnBooleanFilterItem(
      val value: Boolean?,
      val key: String,
  )

  data class OnValueFacet(
      val displayName: String,
      val trackingValue: String,
      val values: List<Value>,
      val propertyExplanationMetaData: PropertyExplanationMetaData?,
  )

  data class Value(
      val name: String,
      val displayName: String,
      val value: String,
      val count: Int,
      val isSelected: Boolean,
      val trackingValue: String,
  )

  data class PropertyExplanationMetaData(
      val productTypeId: String,
      val propertyId: String,
  )

  /**
   * Has the same fields as PropertyExplanationMetaData but is a separate type, used only by
   * OnRangeFacet. Values cannot be passed between the two without copying.
   */
  data class PropertyExplanationMetaData1(
      val productTypeId: String,
      val propertyId: String,
  )

  /**
   * minValue and maxValue are non-null, while the selected bounds are nullable, so either end of a
   * chosen range may be unset.
   */
  data class OnRangeFacet(
      val displayName: String,
      val name: String,
      val trackingValue: String,
      val minValue: Double,
      val maxValue: Double,
      val selectedLowerBound: Double?,
      val selectedUpperBound: Double?,
      val propertyExplanationMetaData: PropertyExplanationMetaData1?,
  )
}
