/*
 * Describes, as Apollo compiled selections, the field tree of a content page looked up by relative
 * URL. sitemapNodeFields is the outermost level and selects the node's title, presentation format
 * and article. The article reuses pageFields, whose blocks field in turn reuses blockFields.
 * blockFields handles the polymorphic blocks list by requesting __typename plus one
 * type-conditioned fragment per block kind, each delegating to a selection list defined elsewhere.
 * Every list refers only to lists declared above it, which matters because object properties
 * initialise top to bottom. A query on this tree needs the relativeUrl and input variables.
 */
package content.query

import app.graphql.SelreTecV3Definition
import app.graphql.HemingwayBlockV3Types
import app.graphql.IdScalarTypes
import app.graphql.QueryParameterKeys
import app.graphql.SitemapNodeConstants
import app.graphql.SitemapPresentationFormat
import app.graphql.StringScalarTypes
import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.product.selections2.ArticleListSelections
import app.product.selections2.GarleVoSelections
import app.product.selections2.ContentSelections
import app.product.selections2.EntranceSectionSelections
import app.product.selections2.EntrancesPageSelections
import app.product.selections2.EntrancesSectionSelections
import app.product.selections2.EntrancesSelections
import app.product.selections2.EventPageSelections
import app.product.selections2.EyeCatchersSelections
import app.product.selections2.HeaderSelections
import app.product.selections2.HeroBlockSelections
import app.product.selections2.ProductBlockSelections
import app.product.selections2.ProductComparisonSelections
import app.product.selections2.ProductListSelections
import app.product.selections2.ProductSelections
import app.product.selections2.QuestionsSelections
import app.product.selections2.SlideSelections
import app.product.selections2.SpecialistSelections
import app.product.selections2.StepsSelections
import app.product.selections2.StoreSelections
import app.product.selections2.VideoBlockSelections
import app.product.selections2.VideoSectionSelections

/**
 * Holds only read-only lists that are built once, when the object is first accessed. Every query
 * that reads one of them shares it, so editing a list changes the shape of all those requests.
 */
internal object HemingwayPageQueries {
    /**
     * Selection for one element of the blocks list. __typename comes first and is non-null. Each
     * of the 22 fragments below has a type condition naming exactly one type, identical to the
     * fragment's own name, so a block picks up only the fragment whose name equals its __typename.
     * For example, a block typed HemingwayFAQBlockV3 receives QuestionsSelections.questionsFields
     * and nothing from the other 21. A block whose type matches none of the names still yields its
     * __typename but no other fields. A new block kind needs its own fragment here, with the type
     * name given in both places.
     */
    val blockFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarTypes.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                "HemingwayVisualEntrancesBlockV3",
                listOf("HemingwayVisualEntrancesBlockV3"),
            ).selections(EntrancesPageSelections.pageFields).build(),
            CompiledFragment.Builder(
                "HemingwayHeaderPropositionBlockV3",
                listOf("HemingwayHeaderPropositionBlockV3"),
            ).selections(HeroBlockSelections.heroFieldSelections).build(),
            CompiledFragment.Builder(
                "HemingwayImageEntrancesBlockV3",
                listOf("HemingwayImageEntrancesBlockV3"),
            ).selections(VideoBlockSelections.videoBlockFieldSelections).build(),
            CompiledFragment.Builder(
                "HemingwayTextImageBlockV3",
                listOf("HemingwayTextImageBlockV3"),
            ).selections(EntranceSectionSelections.columnsSelections).build(),
            CompiledFragment.Builder(
                "HemingwayTextVideoBlockV3",
                listOf("HemingwayTextVideoBlockV3"),
            ).selections(VideoSectionSelections.videoDetailSelections).build(),
            CompiledFragment.Builder(
                "HemingwayProductRowBlockV3",
                listOf("HemingwayProductRowBlockV3"),
            ).selections(ProductListSelections.productListSelections).build(),
            CompiledFragment.Builder(
                "HemingwayPillsBlockV3",
                listOf("HemingwayPillsBlockV3"),
            ).selections(EntrancesSelections.pillsSelections).build(),
            CompiledFragment.Builder(
                "HemingwayDetailedVisualEntrancesBlockV3",
                listOf("HemingwayDetailedVisualEntrancesBlockV3"),
            ).selections(EntrancesSectionSelections.sectionSelections).build(),
            CompiledFragment.Builder(
                "HemingwayBrandBarBlockV3",
                listOf("HemingwayBrandBarBlockV3"),
            ).selections(GarleVoSelections.rootSelections).build(),
            CompiledFragment.Builder(
                "HemingwayEyeCatchersBlockV3",
                listOf("HemingwayEyeCatchersBlockV3"),
            ).selections(EyeCatchersSelections.eyeCatchersFields).build(),
            CompiledFragment.Builder(
                "HemingwayIntroductionTextBlockV3",
                listOf("HemingwayIntroductionTextBlockV3"),
            ).selections(ContentSelections.selections).build(),
            CompiledFragment.Builder(
                "HemingwayFAQBlockV3",
                listOf("HemingwayFAQBlockV3"),
            ).selections(QuestionsSelections.questionsFields).build(),
            CompiledFragment.Builder(
                "HemingwayArticleListBlockV3",
                listOf("HemingwayArticleListBlockV3"),
            ).selections(ArticleListSelections.rootSelections).build(),
            CompiledFragment.Builder(
                "HemingwayStoreInformationBlockV3",
                listOf("HemingwayStoreInformationBlockV3"),
            ).selections(StoreSelections.storeFieldSelections).build(),
            CompiledFragment.Builder(
                "HemingwayHeaderBlockV3",
                listOf("HemingwayHeaderBlockV3"),
            ).selections(HeaderSelections.fields).build(),
            CompiledFragment.Builder(
                "HemingwaySpecialistFooterBlockV3",
                listOf("HemingwaySpecialistFooterBlockV3"),
            ).selections(SpecialistSelections.rootSelections).build(),
            CompiledFragment.Builder(
                "HemingwayStoreEventsBlockV3",
                listOf("HemingwayStoreEventsBlockV3"),
            ).selections(EventPageSelections.eventsSelections).build(),
            CompiledFragment.Builder(
                "HemingwayHighlightedProductBlockV3",
                listOf("HemingwayHighlightedProductBlockV3"),
            ).selections(ProductBlockSelections.productBlockFieldSelections).build(),
            CompiledFragment.Builder(
                "HemingwaySteppedPropositionsBlockV3",
                listOf("HemingwaySteppedPropositionsBlockV3"),
            ).selections(StepsSelections.rootSelections).build(),
            CompiledFragment.Builder(
                "HemingwayProductComparisonBlockV3",
                listOf("HemingwayProductComparisonBlockV3"),
            ).selections(ProductSelections.productSelections).build(),
            CompiledFragment.Builder(
                "HemingwayProductLineComparisonBlockV3",
                listOf("HemingwayProductLineComparisonBlockV3"),
            ).selections(ProductComparisonSelections.comparisonSelections).build(),
            CompiledFragment.Builder(
                "HemingwayInspirationalBlockV3",
                listOf("HemingwayInspirationalBlockV3"),
            ).selections(SlideSelections.slidesSelections).build()
        )

    /**
     * Fields of one page. Only id is non-null; title, author and lastModified allow null. blocks
     * is a nullable list of non-null elements: the list itself may be absent, but no element in it
     * is null. Its one argument takes the operation variable input, so every query that embeds
     * pageFields must declare that variable. Each element is read with blockFields, declared
     * above.
     */
    val pageFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarTypes.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = StringScalarTypes.type,
            ).build(),
            CompiledField.Builder(
                name = "author",
                type = StringScalarTypes.type,
            ).build(),
            CompiledField.Builder(
                name = "lastModified",
                type = StringScalarTypes.type,
            ).build(),
            CompiledField.Builder(
                name = "blocks",
                type = HemingwayBlockV3Types.hemingwayBlockV3.notNull().list(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(SelreTecV3Definition.blocksInput)
                        .value(CompiledVariable("input"))
                        .build(),
                ),
            ).selections(blockFields).build(),
        )

    /**
     * Fields of the sitemap node. title and presentationFormat are non-null, while article is
     * nullable, so a node without an article still returns its title and format. When present, the
     * article is selected with pageFields, which is why pageFields must be initialised before this
     * list.
     */
    val articleFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "title",
                type = StringScalarTypes.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "presentationFormat",
                type = SitemapPresentationFormat.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "article",
                type = SelreTecV3Definition.definition,
            ).selections(pageFields).build(),
        )

    /**
     * Root of the tree. sitemapNodeByRelativeUrl takes its argument from the relativeUrl variable,
     * and its type is used without notNull, unlike the required fields above. A complete request
     * on this tree therefore declares relativeUrl and, through pageFields, input.
     */
    val sitemapNodeFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "sitemapNodeByRelativeUrl",
                type = SitemapNodeConstants.key,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(QueryParameterKeys.sitemapNodeByRelativeUrlRelativeUrl)
                        .value(CompiledVariable("relativeUrl"))
                        .build(),
                ),
            ).selections(articleFields).build(),
        )
}
