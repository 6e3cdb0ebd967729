/*
 * Gathers every argument of one search query into a single immutable value, so callers build it
 * once and pass it whole.
 */
package app.graphql

import app.analytics.core.ArgumentValue

/**
 * Seven properties are required: page, sortOption and isExplicitSearch are plain values, and four
 * are wrapped in ArgumentValue. The other ten default to ArgumentValue.Absent, so callers can
 * leave them out. equals, hashCode and copy cover all seventeen.
 */
data class SearchQueryInput(
    val query: ArgumentValue<String>,
    val path: ArgumentValue<String>,
    val page: SearchPageInput,
    val sortOption: SortOption,
    val isExplicitSearch: Boolean,
    val filters: ArgumentValue<List<SearchFilterInput>>,
    val navigationNodeIds: ArgumentValue<List<String>>,
    val displayAllFacets: ArgumentValue<Boolean> = ArgumentValue.Absent,
    val isBusinessCustomer: ArgumentValue<Boolean> = ArgumentValue.Absent,
    val isAuthorizedEmployee: ArgumentValue<Boolean> = ArgumentValue.Absent,
    val showExclusiveClosedCommunityProducts: ArgumentValue<Boolean> = ArgumentValue.Absent,
    val filterVariation: ArgumentValue<String> = ArgumentValue.Absent,
    val priceBoostLowerBound: ArgumentValue<Double> = ArgumentValue.Absent,
    val priceBoostUpperBound: ArgumentValue<Double> = ArgumentValue.Absent,
    val stockClusterId: ArgumentValue<Int> = ArgumentValue.Absent,
    val questionnairePropertyIds: ArgumentValue<List<String>> = ArgumentValue.Absent,
    val sluggedFacetValueSortingOptions: ArgumentValue<SluggedFacetValueSortingOptionsInput> = ArgumentValue.Absent
)
