/*
 * Builds, on first access to the object, a fixed selection tree for the inStore root field.
 * inStore contains checkInSupportedStores, and each store entry under it requests __typename plus
 * an inline fragment on Store that reuses StoreFragments.storeFields. The init block builds the
 * innermost list first and wraps it outward. Each nesting level is kept as a public property, so
 * callers can use the tree at any depth.
 */
package app.graphql2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.fragments.StoreFragments
import app.graphql.InStoreQueryVariables
import app.graphql.StoreDefinition
import app.graphql.StringScalarTypes
import app.handlers.TextUtils2

object InStoreQuery {
    val storeSelections: List<Selection2>
    val checkInSupportedStoresSelections: List<Selection2>
    val inStoreSelections: List<Selection2>

    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList()
        )
        val t3 = listOf("Store")
        val t6 = StoreFragments.storeFields
        // __typename sits beside the fragment, so every store entry reports its concrete type
        // name, while the fragment's fields apply only when that name is Store.
        val t8 = listOf(t1, InlineFragment(
            typeCondition = "Store",
            possibleTypes = t3, emptyList(), t6))
        val t9 = StoreDefinition.definition
        // checkInSupportedStores is typed as the store definition passed through toNonNullType.
        val t10 = TextUtils2.toNonNullType(t9)
        val t12 = FieldSelection(
            "checkInSupportedStores", t10, null,
            emptyList(), emptyList(), t8
        )
        val t13 = listOf(t12)
        val t15 = InStoreQueryVariables.inStoreQuery
        val t17 = listOf(FieldSelection(
            "inStore", t15, null,
            emptyList(), emptyList(), t13))
        storeSelections = t8
        checkInSupportedStoresSelections = t13
        inStoreSelections = t17
    }
}
