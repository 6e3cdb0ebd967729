/*
 * Serializes a SearchQueryInput as the fields of a JSON object; the type is write-only, and read
 * throws. write emits page, sortOption and isExplicitSearch every time. Every other field is
 * emitted only when its value is a GraphQLOptionalInputValue, so a field without one is left out
 * entirely rather than written as null. Nested inputs are delegated to CurrentPageInputAdapter,
 * NameValuesInputAdapter and SortConfigInputAdapter, each wrapped in the list, nonNull, nullable
 * and optional adapters.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.ResponseAdapter
import app.api.booleanAdapter
import app.api.booleanOptionalAdapter
import app.api.doubleAdapter
import app.api.integerAdapter
import app.api.list
import app.api.nonNull
import app.api.nullable
import app.api.optional
import app.api.stringAdapter
import app.api.stringValueAdapter
import app.graphql.SearchQueryInput
import app.json.JsonReader2
import app.json.JsonWriter

object SearchQueryInputAdapter : ResponseAdapter<SearchQueryInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQueryInput) {
        // Fields are written in the fixed order below, and nothing here calls beginObject or
        // endObject, so the caller must already have an object open.
        with(value) {
            // The name is written only inside the check, which keeps each key with its value: an
            // absent query leaves no dangling "query" key.
            if (query is GraphQLOptionalInputValue) {
                writer.name("query")
                optional(stringValueAdapter).write(writer, customScalarAdapters, query)
            }
            if (path is GraphQLOptionalInputValue) {
                writer.name("path")
                optional(stringValueAdapter).write(writer, customScalarAdapters, path)
            }
            // page is written unconditionally through CurrentPageInputAdapter, which always sends
            // a size of 24.
            writer.name("page")
            nullable(CurrentPageInputAdapter, false).write(writer, customScalarAdapters, value.page)
            writer.name("sortOption")
            // sortOption is written straight from its rawValue rather than through an adapter
            // object.
            writer.value(sortOption.rawValue)
            writer.name("isExplicitSearch")
            booleanAdapter.write(writer, customScalarAdapters, isExplicitSearch)
            if (filters is GraphQLOptionalInputValue) {
                writer.name("filters")
                // Each filter element is written by NameValuesInputAdapter as a name and values
                // pair inside the list.
                optional(nonNull(list(nullable(NameValuesInputAdapter, false)))).write(writer, customScalarAdapters, filters)
            }
            if (navigationNodeIds is GraphQLOptionalInputValue) {
                writer.name("navigationNodeIds")
                optional(nonNull(list(stringAdapter))).write(writer, customScalarAdapters, navigationNodeIds)
            }
            if (displayAllFacets is GraphQLOptionalInputValue) {
                writer.name("displayAllFacets")
                // The four boolean flags below share booleanOptionalAdapter and the same presence
                // test, so each one may be sent or omitted independently.
                optional(booleanOptionalAdapter).write(writer, customScalarAdapters, displayAllFacets)
            }
            if (isBusinessCustomer is GraphQLOptionalInputValue) {
                writer.name("isBusinessCustomer")
                optional(booleanOptionalAdapter).write(writer, customScalarAdapters, isBusinessCustomer)
            }
            if (isAuthorizedEmployee is GraphQLOptionalInputValue) {
                writer.name("isAuthorizedEmployee")
                optional(booleanOptionalAdapter).write(writer, customScalarAdapters, isAuthorizedEmployee)
            }
            if (showExclusiveClosedCommunityProducts is GraphQLOptionalInputValue) {
                writer.name("showExclusiveClosedCommunityProducts")
                optional(booleanOptionalAdapter).write(writer, customScalarAdapters, showExclusiveClosedCommunityProducts)
            }
            if (filterVariation is GraphQLOptionalInputValue) {
                writer.name("filterVariation")
                optional(stringValueAdapter).write(writer, customScalarAdapters, filterVariation)
            }
            if (priceBoostLowerBound is GraphQLOptionalInputValue) {
                writer.name("priceBoostLowerBound")
                // The two price bounds are separate optional doubles, so either may be sent
                // without the other.
                optional(doubleAdapter).write(writer, customScalarAdapters, priceBoostLowerBound)
            }
            if (priceBoostUpperBound is GraphQLOptionalInputValue) {
                writer.name("priceBoostUpperBound")
                optional(doubleAdapter).write(writer, customScalarAdapters, priceBoostUpperBound)
            }
            if (stockClusterId is GraphQLOptionalInputValue) {
                writer.name("stockClusterId")
                // stockClusterId goes through integerAdapter, unlike the intAdapter that
                // CurrentPageInputAdapter uses.
                optional(integerAdapter).write(writer, customScalarAdapters, stockClusterId)
            }
            if (questionnairePropertyIds is GraphQLOptionalInputValue) {
                writer.name("questionnairePropertyIds")
                optional(nonNull(list(stringAdapter))).write(writer, customScalarAdapters, questionnairePropertyIds)
            }
            if (sluggedFacetValueSortingOptions is GraphQLOptionalInputValue) {
                writer.name("sluggedFacetValueSortingOptions")
                // sluggedFacetValueSortingOptions is a single object written by
                // SortConfigInputAdapter, not a list like filters.
                optional(nonNull(nullable(SortConfigInputAdapter, false))).write(writer, customScalarAdapters, sluggedFacetValueSortingOptions)
            }
        }
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchQueryInput {
        throw IllegalStateException("Input type used in output position")
    }
}
