/*
 * Builds the selection tree for a search response from small lists declared bottom-up, so later
 * lists refer to earlier ones. searchResultsSelections is the root. It holds an inline fragment on
 * SearchResults with the product fields from ProductSearchFields, plus filters, appliedFilters and
 * facets. Facets are polymorphic: __typename picks either the ValueFacet or the RangeFacet fields.
 * nonNull and list wrappers on each type state which values must be present, so changing them
 * changes what the response is expected to contain.
 */
package app.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.list
import app.analytics.core.nonNull
import app.graphql.AppliedSearchFiltersConstants
import app.graphql.BooleanScalarType
import app.graphql.FacetComposite
import app.graphql.FacetValueDefinition
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.IntScalarTypes
import app.graphql.PropertyExplanationMetaDataKey
import app.graphql.SearchFilterType
import app.graphql.StringScalarTypes

object SearchResultsSelections {
    /**
     * key is required but value may be null, so a filter can be listed without a set state.
     */
    val keyValueSelections: List<Selection> = listOf(
        FieldSelection("value", BooleanScalarType.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("key", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Filter items expose key and value only when __typename is BooleanFilterItem.
     */
    val booleanFilterItemSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "BooleanFilterItem",
            listOf("BooleanFilterItem"),
            emptyList(),
            keyValueSelections,
        ),
    )

    /**
     * A list that may itself be null, whose entries may not be null; this is the only field read
     * from appliedFilters.
     */
    val productTypeIdSelections: List<Selection> = listOf(
        FieldSelection(
            "productTypeIds",
            list(nonNull(IdScalarTypes.type)),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Every field of a facet value is required, including count and isSelected, so each value
     * always carries its label, tracking string and selection state.
     */
    val facetValueSelections: List<Selection> = listOf(
        FieldSelection("name", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("displayName", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("value", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("count", nonNull(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("isSelected", nonNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("trackingValue", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Identifies the property behind a value facet's explanation; the fields match
     * productTypePropertySelections.
     */
    val propertyIdSelections: List<Selection> = listOf(
        FieldSelection("productTypeId", nonNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("propertyId", nonNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * values is a required list of required entries, so an empty facet arrives as an empty list,
     * never as null.
     */
    val valueFacetSelections: List<Selection> = listOf(
        FieldSelection("displayName", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("trackingValue", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "values",
            nonNull(list(nonNull(FacetValueDefinition.definition))),
            null,
            emptyList(),
            emptyList(),
            facetValueSelections,
        ),
        FieldSelection(
            "propertyExplanationMetaData",
            PropertyExplanationMetaDataKey.key,
            null,
            emptyList(),
            emptyList(),
            propertyIdSelections,
        ),
    )

    /**
     * Same two ids as propertyIdSelections, used for range facets.
     */
    val productTypePropertySelections: List<Selection> = listOf(
        FieldSelection("productTypeId", nonNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("propertyId", nonNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * minValue and maxValue are required, while selectedLowerBound and selectedUpperBound are
     * nullable and stay null when the user has not narrowed the range.
     */
    val rangeFacetSelections: List<Selection> = listOf(
        FieldSelection("displayName", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("name", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("trackingValue", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("minValue", nonNull(FloatScalarType.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("maxValue", nonNull(FloatScalarType.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("selectedLowerBound", FloatScalarType.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("selectedUpperBound", FloatScalarType.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "propertyExplanationMetaData",
            PropertyExplanationMetaDataKey.key,
            null,
            emptyList(),
            emptyList(),
            productTypePropertySelections,
        ),
    )

    /**
     * Exactly one fragment applies to each facet, chosen by __typename; if the type is neither
     * ValueFacet nor RangeFacet, only __typename is read.
     */
    val facetSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "ValueFacet",
            listOf("ValueFacet"),
            emptyList(),
            valueFacetSelections,
        ),
        InlineFragment(
            "RangeFacet",
            listOf("RangeFacet"),
            emptyList(),
            rangeFacetSelections,
        ),
    )

    /**
     * filters, appliedFilters and facets sit outside the SearchResults fragment, so they are
     * requested whatever the concrete type is; the product fields inside it apply only to
     * SearchResults.
     */
    val searchResultsSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "SearchResults",
            listOf("SearchResults"),
            emptyList(),
            ProductSearchFields.searchResultsFields,
        ),
        FieldSelection(
            "filters",
            list(SearchFilterType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            booleanFilterItemSelections,
        ),
        FieldSelection(
            "appliedFilters",
            nonNull(AppliedSearchFiltersConstants.key),
            null,
            emptyList(),
            emptyList(),
            productTypeIdSelections,
        ),
        FieldSelection(
            "facets",
            nonNull(list(nonNull(FacetComposite.definition))),
            null,
            emptyList(),
            emptyList(),
            facetSelections,
        ),
    )
}
