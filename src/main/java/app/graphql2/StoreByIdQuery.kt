/*
 * Builds the selection tree for fetching one store by the storeId variable. storeById receives
 * that id through the argument keyed by QueryParameterKeys.idKey. It selects __typename plus a
 * Store inline fragment that reuses StoreFragments.storeFields. The fragment-level list and the
 * root list are both exposed as properties set in init.
 */
package app.graphql2

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.fragments.StoreFragments
import app.graphql.QueryParameterKeys
import app.graphql.StoreDefinition
import app.graphql.StringScalarTypes

object StoreByIdQuery {
    val storeSelections: List<Selection2>
    val storeByIdSelections: List<Selection2>

    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList()
        )
        val t3 = listOf("Store")
        val t6 = StoreFragments.storeFields
        val t8 = listOf(t1, InlineFragment(
            typeCondition = "Store",
            possibleTypes = t3, emptyList(), t6))
        // The store type here gets no nonNull wrapper, unlike checkInSupportedStores in
        // InStoreQuery.
        val t9 = StoreDefinition.definition
        val t11 = QueryParameterKeys.idKey
        val t16 = ArgumentValue.Absent
        val t22 = VariableRef("storeId")
        val t25 = ArgumentValue.GraphQLOptionalInputValue(t22)
        // The variable reference is paired with the idKey argument key and becomes the only
        // argument of storeById.
        val t28 = data.afterburner.singleArgumentList(t11, t25)
        val t29 = listOf(FieldSelection(
            "storeById", t9, null, emptyList(),
            t28, t8))
        storeSelections = t8
        storeByIdSelections = t29
    }
}
