/*
 * Describes the parameterless CategoryGroups GraphQL query, which fetches a three-level category
 * navigation tree for the MobileApp use case. The query text in c() is paired with the nested data
 * classes below, which hold its result. Each top-level entry carries a title, an optional image
 * id, a URL and children, and each child holds grandchildren with their own URLs.
 */
package accessory.query

import app.graphql.adapters2.CategoryNavigationAdapter
import schema.QueryType
import app.graphql2.NavigationSchema

class CategoryGroupsQuery : bb.x0_2<CategoryGroupsQuery.Data> {
    override fun name(): String = "CategoryGroups"

    override fun b(): String = "895d55332e09c6adb3316cfdf6f43565f8e76cc9e477bebc61e4b2959bdfeefa"

    override fun c(): String = "query CategoryGroups { categoryNavigation(useCase: MobileApp) { id title image { id } relativeUrl children { id title children { id title relativeUrl } } } }"

    override fun a(): bb.q0_2<Data> = bb.b_2.c(CategoryNavigationAdapter, false)

    /**
     * The query text declares no variables, so nothing is written here.
     */
    override fun e(writer: fb.g_2, customScalarAdapters: bb.b0_2) = Unit

    override fun d(): bb.t_2 = bb.t_2(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        NavigationSchema.navigationFields
    )

    /**
     * With no properties, any two instances are equal, and hashCode() uses the class alone so that
     * it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(val categoryNavigation: List<CategoryNavigation>?) : bb.x0_2.a_2

    data class CategoryNavigation(
        val id: String,
        val title: String,
        val image: Image?,
        val relativeUrl: String,
        val children: List<Child>?,
    )

    data class Image(
        val id: String,
    )

    data class Child(
        val id: String,
        val title: String,
        val children: List<Grandchild>?,
    )

    data class Grandchild(
        val id: String,
        val title: String,
        val relativeUrl: String,
    )

}
