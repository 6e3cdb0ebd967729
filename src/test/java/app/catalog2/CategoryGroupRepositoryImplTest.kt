/*
 * Feeds CategoryGroupRepositoryImpl a canned category navigation reply, parsed by the generated
 * CategoryGroupsQuery without any network, and compares the result of fetchCategoryGroups with the
 * expected groups. The mapper chain nests ChildCategoryMapper and ProductTypeMapper inside
 * CategoryGroupsMapper.
 */
package app.catalog2

import accessory.query.CategoryGroupsQuery
import app.analytics.core.ApolloResponse
import app.catalog.mapping.CategoryGroupsMapper
import app.catalog.mapping.ChildCategoryMapper
import app.catalog.mapping.ProductTypeMapper
import app.catalog3.Category
import app.catalog3.CategoryGroup
import app.catalog3.ProductType
import app.provider2.ContentProviderFactory
import app.provider2.OperationExecutor
import com.apollographql.apollo3.api.parseJsonResponse
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryGroupRepositoryImplTest {

    @Test
    fun `the category navigation response becomes groups, with a missing children list as no categories`() {
        val source = object : CategoryGroupSource {
            override suspend fun fetch(): ApolloResponse<CategoryGroupsQuery.Data> = CategoryGroupsQuery().parseJsonResponse(
                """
                {"data":{"categoryNavigation":[
                  {"id":"1","title":"Kitchen","image":{"id":"img-1"},"relativeUrl":"/kitchen","children":[
                    {"id":"11","title":"Coffee","children":[{"id":"111","title":"Espresso machines","relativeUrl":"/espresso"}]}]},
                  {"id":"2","title":"Garden","image":null,"relativeUrl":"/garden","children":null}]}}
                """.trimIndent(),
            )
        }
        val repository = CategoryGroupRepositoryImpl(
            source,
            ContentProviderFactory().get() as OperationExecutor,
            CategoryGroupsMapper(ChildCategoryMapper(ProductTypeMapper())),
        )

        val result = runBlocking { repository.fetchCategoryGroups() }

        // The image object shrinks to its id, giving img-1 for Kitchen and null for Garden. A
        // child category keeps only its title and product types, so its id 11 is dropped. A
        // product type keeps its title and relativeUrl. Garden's null children become an empty
        // list.
        assertEquals(
            Result.Success(
                listOf(
                    CategoryGroup("1", "Kitchen", "img-1", "/kitchen", listOf(Category("Coffee", listOf(ProductType("Espresso machines", "/espresso"))))),
                    CategoryGroup("2", "Garden", null, "/garden", emptyList()),
                ),
                null,
            ),
            result,
        )
    }
}
