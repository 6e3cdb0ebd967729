/*
 * Renders one article block per call: invoke takes the block at items[index], picks a branch by
 * its ArticleBlock subtype and calls that block's composable with click callbacks that turn UI
 * events into ArticleEvent values for onAction. Each branch runs inside its own replaceable group
 * with a distinct key, so when a position changes from one block type to another, Compose drops
 * the old branch's cached slots instead of misreading them. Callbacks are cached with
 * rememberedValue and rebuilt only when an input they capture (onAction, the item, the index or
 * actionHandler) reports a change. The dirty flags computed at the top decide whether the body
 * runs or the whole group is skipped.
 */
package app.article.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.article.block.ArticleBlock
import garlevo.GarleVo
import app.article.entrances.DetailedVisualEntrances
import app.article.faq.FaqSection
import app.article.image.ImageSection
import app.article.inspirational.InspirationalBlockSection
import app.article.introduction.IntroductionText
import app.article.list.ArticleList
import app.article.pills.Pills
import app.article.proposition.HeaderProposition
import app.compose8.InspirationalBlockItem
import app.article.sections.InspirationalSheetSection
import app.compose8.ProductRowCards
import app.article.sections.renderSection
import app.block.ui.TextImageVideoWithEntrances
import app.datetime.DateFormatter
import app.events.ui.StoreEventItem
import app.events.ui.storeInfoSection
import app.hemingway.article2.ArticleEvent
import app.hemingway.article2.ArticleState
import app.presentation.compose.BlockItem
import app.presentation.compose.ListItem
import app.presentation.compose.PreviewItem
import app.presentation.compose.SpecialistFooter
import app.presentation.compose.TextImageItem
import app.presentation.compose.TextVideoItem
import app.presentation.compose.VideoItem
import app.product.ui2.EyeCatchers
import app.textimagex.TextImageXColumns
import app.ui.generated.noWhenBranchException
import app.util.hasText
import eu.telmetix.shop.selretec.presentation.blocks.introduction.IntroductionViewState

/**
 * Implements the four-argument function shape (scope, index, composer, changed flags), so an
 * instance can be passed wherever such a function is expected. The constructor values are its only
 * state and are read again on every invocation.
 */
internal class ArticleBlockRenderer(
    items: ArrayList<ArticleBlock>,
    val onAction: (ArticleEvent) -> Unit,
    val actionHandler: ArticleState.Content,
    val dateFormatter: DateFormatter
) : Function4<m0.g_2, Int, Composer, Int, Unit> {

    /**
     * Holds the same list object passed to the constructor, with no copy made here. Every index
     * handed to invoke must lie within its bounds, or items[index] throws
     * IndexOutOfBoundsException.
     */
    val items: List<ArticleBlock> = items

    /**
     * The unchecked casts below are needed because rememberedValue returns Any?, while each
     * composable expects a specific function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: m0.g_2, index: Int, composer: Composer, changed: Int) {
        // Dirty flags: bits 0x6 track the scope, bits 0x30 track the index
        var dirty = changed
        // A zero in a parameter's bits means the caller did not know whether it changed, so the
        // composer is asked. For example, changed = 0 with an unchanged scope gives dirty = 0x2.
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        if ((changed and 0x30) == 0) {
            // Continuing the example, an unchanged index adds 0x10, giving dirty = 0x12.
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when the masked bits equal 0x92, which also needs bit 0x80 from
        // the caller. With dirty = 0x12, the masked value is 0x12, which is not 0x92, so the body
        // runs.
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
            // The block is read only after the skip check, so a skipped call never touches the
            // list.
            val item = items[index]
            // This outer group is opened before the type dispatch and closed at the end of the
            // body, whichever branch ran. Each branch must therefore open and close exactly the
            // groups it uses.
            composer.startReplaceableGroup(1163687534)
            // Composer.Empty is the sentinel that rememberedValue returns when this slot holds no
            // cached value yet, for example on first composition.
            val empty = Composer.Empty
            if (item is ArticleBlock.TextImageBlock) {
                composer.startReplaceableGroup(1162981415)
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                // The caching pattern used by every branch: rebuild the callback when a captured
                // input changed or nothing is cached yet, then store it so the next composition
                // reuses the same instance. Composer.changed also records its argument in the slot
                // table, so the order of changed and rememberedValue calls inside a group must
                // stay the same on every pass.
                if (invalid || it === empty) {
                    it = SiteMapCtaClickMapper(onAction)
                    composer.updateRememberedValue(it)
                }
                TextImageItem(item, it as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.HeaderBlock) {
                composer.startReplaceableGroup(1163255145)
                PreviewItem(item, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.SpecialistFooterBlock) {
                composer.startReplaceableGroup(1163392041)
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = SiteMapCtaClickAction(onAction)
                    composer.updateRememberedValue(it)
                }
                SpecialistFooter(item, it as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.TextBlock) {
                composer.startReplaceableGroup(1163788376)
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = SiteMapCtaMapper(onAction)
                    composer.updateRememberedValue(it)
                }
                BlockItem(item, it as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.VideoBlock) {
                composer.startReplaceableGroup(1164023387)
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = VideoIdAction(onAction)
                    composer.updateRememberedValue(it)
                }
                VideoItem(item, it as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.TextVideoBlock) {
                composer.startReplaceableGroup(1164451652)
                // Two callbacks occupy two consecutive slots, and both are keyed only on onAction.
                // Swapping the order of the two blocks would hand each cached value to the wrong
                // parameter.
                var invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = VideoPlayAction(onAction)
                    composer.updateRememberedValue(it)
                }
                invalid = composer.changed(onAction)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = SiteMapCtaAction(onAction)
                    composer.updateRememberedValue(it2)
                }
                TextVideoItem(item, it as Function1<Any?, Unit>, it2 as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.TextImageXBlock) {
                composer.startReplaceableGroup(1165110805)
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = TextImageBlockAction(onAction)
                    composer.updateRememberedValue(it)
                }
                ListItem(item, it as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.InspirationalBlock) {
                composer.startReplaceableGroup(1165529026)
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = SiteMapCtaShowAction(onAction)
                    composer.updateRememberedValue(it)
                }
                InspirationalBlockSection(item, it as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.ImageXEntranceBlock) {
                composer.startReplaceableGroup(1165812335)
                var invalid = composer.changed(onAction) or composer.changed(item)
                // Index-dependency check, reused by every branch whose callback captures the
                // index. With dirty index bits 0x20, the second clause makes the callback stale.
                // With 0x10, 0x10 xor 0x30 = 0x20 is not above 0x20, so the index does not
                // invalidate it. With 0x40, the xor gives 0x70 > 0x20, so the composer is asked
                // directly.
                val indexFlags = (dirty and 0x70) xor 0x30
                invalid = invalid or ((indexFlags > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = LinkButtonAction(onAction, item, index)
                    composer.updateRememberedValue(it)
                }
                // This second callback also captures actionHandler. changedInstance compares it by
                // identity, so passing a new ArticleState.Content instance rebuilds the callback
                // even when the old and new states are equal.
                invalid = composer.changed(onAction) or composer.changed(item) or
                    ((indexFlags > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20) or
                    composer.changedInstance(actionHandler)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = IndexedItemAction(onAction, item, index, actionHandler)
                    composer.updateRememberedValue(it2)
                }
                invalid = composer.changed(onAction) or composer.changed(item)
                var it3 = composer.rememberedValue()
                if (invalid || it3 === empty) {
                    it3 = LinkButtonListMapper(onAction, item)
                    composer.updateRememberedValue(it3)
                }
                // renderSection receives the three callbacks in slot order: LinkButtonAction,
                // IndexedItemAction and LinkButtonListMapper. Only the first two depend on the
                // index.
                renderSection(
                    item,
                    it as Function1<Any?, Unit>,
                    it2 as Function1<Any?, Unit>,
                    it3 as Function2<Any?, Any?, Unit>,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.VisualEntrancesBlock) {
                composer.startReplaceableGroup(1167787221)
                var invalid = composer.changed(onAction) or composer.changed(item)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = VisualEntrancesMapper(item, onAction)
                    composer.updateRememberedValue(it)
                }
                // The key order is swapped compared with the first callback, but the results are
                // combined with or, so the outcome is the same.
                invalid = composer.changed(item) or composer.changed(onAction)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = DetailLinkMapper(item, onAction)
                    composer.updateRememberedValue(it2)
                }
                InspirationalBlockItem(
                    item,
                    it as Function2<Any?, Any?, Unit>,
                    it2 as Function1<Any?, Unit>,
                    null,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.PillsBlock) {
                composer.startReplaceableGroup(1169140836)
                // Only the view-state part of the block goes to Pills. The click mapper still
                // captures the whole item, which is why the item is part of its key.
                val pills = item.pillsBlockViewState
                val changedOnAction = composer.changed(onAction)
                val invalid = composer.changed(item) or changedOnAction
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = PillClickMapper(onAction, item)
                    composer.updateRememberedValue(it)
                }
                Pills(pills, it as Function3<Any?, Any?, Any?, Unit>, null, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.InspirationalSheetBlock) {
                composer.startReplaceableGroup(1169837592)
                // InspirationalSheetAction captures only onAction, so a change to the block's data
                // alone keeps the cached callback.
                val viewData = item.inspirationalBlockViewData
                val invalid = composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = InspirationalSheetAction(onAction)
                    composer.updateRememberedValue(it)
                }
                InspirationalSheetSection(viewData, it as Function1<Any?, Unit>, null, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.ProductComparisonBlock) {
                composer.startReplaceableGroup(1170401296)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.GarleVoBlock) {
                composer.startReplaceableGroup(1171118946)
                val garleVo = item.garleVoViewState
                // GarleVo is emitted only when there is at least one chip. Both paths open exactly
                // one inner group, so the two endReplaceableGroup calls below always close the
                // inner group and then the outer one.
                if (!garleVo.chips.isEmpty()) {
                    composer.startReplaceableGroup(1171202119)
                    val changedOnAction = composer.changed(onAction)
                    val invalid = composer.changed(item) or changedOnAction or
                        ((((dirty and 0x70) xor 0x30) > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20)
                    var it = composer.rememberedValue()
                    if (invalid || it === empty) {
                        it = GarleVoChipClickAction(onAction, item, index)
                        composer.updateRememberedValue(it)
                    }
                    GarleVo(garleVo, it as Function1<Any?, Unit>, null, composer, 0)
                } else {
                    // An empty group balances the inner endReplaceableGroup call when there are no
                    // chips, so the group count matches on both paths.
                    composer.startReplaceableGroup(1158184010)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.HeaderPropositionBlock) {
                composer.startReplaceableGroup(1171890226)
                val proposition = item.headerPropositionViewState
                // ProductLinkAction depends on the item, onAction and the index. For the index, it
                // uses the same bit test as the ImageXEntranceBlock branch.
                val invalid = composer.changed(item) or composer.changed(onAction) or
                    ((((dirty and 0x70) xor 0x30) > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = ProductLinkAction(item, onAction, index)
                    composer.updateRememberedValue(it)
                }
                HeaderProposition(proposition, it as Function1<Any?, Unit>, null, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.FaqBlock) {
                composer.startReplaceableGroup(1172678401)
                val faq = item.faqBlockViewState
                val changedOnAction = composer.changed(onAction)
                // FaqSection gets three callbacks. Only GarvoDexAction captures the item. The two
                // link callbacks are rebuilt only when onAction changes.
                var invalid = composer.changed(item) or changedOnAction
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = GarvoDexAction(onAction, item)
                    composer.updateRememberedValue(it)
                }
                invalid = composer.changed(onAction)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = LinkAction(onAction)
                    composer.updateRememberedValue(it2)
                }
                invalid = composer.changed(onAction)
                var it3 = composer.rememberedValue()
                if (invalid || it3 === empty) {
                    it3 = LinkClickAction(onAction)
                    composer.updateRememberedValue(it3)
                }
                FaqSection(
                    faq,
                    it as Function2<Any?, Any?, Unit>,
                    it2 as Function1<Any?, Unit>,
                    it3 as Function1<Any?, Unit>,
                    composer,
                    0x8
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.ProductRowCardsBlock) {
                composer.startReplaceableGroup(1173965490)
                // ProductRowCards gets four callbacks. ProductIdAction and LinkClickHandler
                // capture the item, so they are rebuilt when the block changes. The image and
                // specifications URL callbacks capture only onAction.
                var invalid = composer.changed(onAction) or composer.changed(item)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = ProductIdAction(onAction, item)
                    composer.updateRememberedValue(it)
                }
                invalid = composer.changed(onAction)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = ImageUrlAction(onAction)
                    composer.updateRememberedValue(it2)
                }
                invalid = composer.changed(onAction)
                var it3 = composer.rememberedValue()
                if (invalid || it3 === empty) {
                    it3 = SpecificationsUrlAction(onAction)
                    composer.updateRememberedValue(it3)
                }
                invalid = composer.changed(onAction) or composer.changed(item)
                var it4 = composer.rememberedValue()
                if (invalid || it4 === empty) {
                    it4 = LinkClickHandler(onAction, item)
                    composer.updateRememberedValue(it4)
                }
                ProductRowCards(
                    item,
                    it as Function3<Any?, Any?, Any?, Unit>,
                    it2 as Function1<Any?, Unit>,
                    it3 as Function1<Any?, Unit>,
                    it4 as Function1<Any?, Unit>,
                    null,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.ImageBlock) {
                composer.startReplaceableGroup(1175524542)
                val imageData = item.imageViewData
                // Neither callback in this branch is built from onAction, the item or the index.
                // Each is stored on first composition and reused from then on.
                var it = composer.rememberedValue()
                if (it === empty) {
                    it = ImageClickAction
                    composer.updateRememberedValue(it)
                }
                var it2 = composer.rememberedValue()
                if (it2 === empty) {
                    it2 = NoOpAction
                    composer.updateRememberedValue(it2)
                }
                ImageSection(
                    imageData,
                    it as Function1<Any?, Unit>,
                    it2 as Function0<Unit>,
                    Modifier,
                    composer,
                    3504,
                    112
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.TextImageVideoWithEntrancesBlock) {
                composer.startReplaceableGroup(1175946173)
                val content = item.textImageVideoWithEntranceViewState
                // TextImageVideoWithEntrances needs four callbacks in this fixed slot order.
                // ArticleItemClickHandler and VideoIdMapper capture the index and use the shared
                // index bit test. Only VideoIdMapper also depends on actionHandler.
                var invalid = composer.changed(onAction) or composer.changed(item)
                val indexFlags = (dirty and 0x70) xor 0x30
                invalid = invalid or ((indexFlags > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = ArticleItemClickHandler(onAction, item, index)
                    composer.updateRememberedValue(it)
                }
                invalid = composer.changed(onAction) or composer.changed(item)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = VisualEntranceClickHandler(onAction, item)
                    composer.updateRememberedValue(it2)
                }
                invalid = composer.changed(onAction) or composer.changed(item)
                var it3 = composer.rememberedValue()
                if (invalid || it3 === empty) {
                    it3 = PillClickHandler(onAction, item)
                    composer.updateRememberedValue(it3)
                }
                val changedOnAction = composer.changed(onAction)
                val changedItem = composer.changed(item) or changedOnAction
                // Here invalid is rebuilt from the index test, the item, onAction and the identity
                // of actionHandler, so any one of them alone refreshes VideoIdMapper.
                invalid = ((indexFlags > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20) or
                    changedItem or composer.changedInstance(actionHandler)
                var it4 = composer.rememberedValue()
                if (invalid || it4 === empty) {
                    it4 = VideoIdMapper(onAction, item, index, actionHandler)
                    composer.updateRememberedValue(it4)
                }
                TextImageVideoWithEntrances(
                    content,
                    it as Function1<Any?, Unit>,
                    it2 as Function3<Any?, Any?, Any?, Unit>,
                    it3 as Function3<Any?, Any?, Any?, Unit>,
                    it4 as Function1<Any?, Unit>,
                    null,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.TextImageXColumnBlock) {
                composer.startReplaceableGroup(1179351368)
                val columns = item.textImageXColumnsViewState
                val changedOnAction = composer.changed(onAction)
                val changedItem = composer.changed(item) or changedOnAction
                // LinkButtonStateMapper captures the index, so columns moved to another position
                // get a fresh callback even when the block itself is unchanged.
                val invalid = ((((dirty and 0x70) xor 0x30) > 0x20 && composer.changed(index)) || (dirty and 0x30) == 0x20) or
                    changedItem
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = LinkButtonStateMapper(onAction, item, index)
                    composer.updateRememberedValue(it)
                }
                TextImageXColumns(columns, it as Function3<Any?, Any?, Any?, Unit>, null, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.DetailedVisualEntrancesBlock) {
                composer.startReplaceableGroup(1180675750)
                val entrances = item.detailedVisualEntrancesViewState
                // All three callbacks capture both onAction and the item, so a changed block
                // rebuilds every one of them.
                var invalid = composer.changed(onAction) or composer.changed(item)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = ContentClickMapper(onAction, item)
                    composer.updateRememberedValue(it)
                }
                invalid = composer.changed(onAction) or composer.changed(item)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = LinkClickMapper(onAction, item)
                    composer.updateRememberedValue(it2)
                }
                val changedOnAction = composer.changed(onAction)
                invalid = composer.changed(item) or changedOnAction
                var it3 = composer.rememberedValue()
                if (invalid || it3 === empty) {
                    it3 = LinkItemClickMapper(onAction, item)
                    composer.updateRememberedValue(it3)
                }
                DetailedVisualEntrances(
                    entrances,
                    it as Function3<Any?, Any?, Any?, Unit>,
                    it2 as Function3<Any?, Any?, Any?, Unit>,
                    it3 as Function1<Any?, Unit>,
                    null,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.EyeCatchersBlock) {
                composer.startReplaceableGroup(1182416555)
                // EyeCatchers is emitted only for a non-empty list. The else path opens an empty
                // group, so both paths close two groups afterwards.
                if (!item.eyeCatchersViewState.eyeCatchers.isEmpty()) {
                    composer.startReplaceableGroup(1182485313)
                    val eyeCatchers = item.eyeCatchersViewState
                    val changedOnAction = composer.changed(onAction)
                    var invalid = composer.changed(item) or changedOnAction
                    var it = composer.rememberedValue()
                    if (invalid || it === empty) {
                        it = ImageAdapter(onAction, item)
                        composer.updateRememberedValue(it)
                    }
                    // ValueAdapter and ProductAdapter capture only onAction, so they outlive
                    // changes to the block's data.
                    invalid = composer.changed(onAction)
                    var it2 = composer.rememberedValue()
                    if (invalid || it2 === empty) {
                        it2 = ValueAdapter(onAction)
                        composer.updateRememberedValue(it2)
                    }
                    invalid = composer.changed(onAction)
                    var it3 = composer.rememberedValue()
                    if (invalid || it3 === empty) {
                        it3 = ProductAdapter(onAction)
                        composer.updateRememberedValue(it3)
                    }
                    EyeCatchers(
                        eyeCatchers,
                        it as Function3<Any?, Any?, Any?, Unit>,
                        it2 as Function1<Any?, Unit>,
                        it3 as Function1<Any?, Unit>,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.startReplaceableGroup(1158184010)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.IntroductionBlock) {
                composer.startReplaceableGroup(1183989929)
                val introduction: IntroductionViewState = item.introductionViewState
                // The introduction is shown only when hasText accepts the description. Otherwise
                // an empty group keeps the group count balanced.
                if (hasText(introduction.description)) {
                    composer.startReplaceableGroup(1184068297)
                    val description = introduction.description
                    // The !! relies on hasText returning true only for a non-null description.
                    IntroductionText(description!!, composer, 0)
                } else {
                    composer.startReplaceableGroup(1158184010)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.ArticleListBlock) {
                composer.startReplaceableGroup(1184333626)
                val articleList = item.articleListBlockViewState
                val changedOnAction = composer.changed(onAction)
                // ArticleListClickAction captures the item, so a new ArticleListBlock rebuilds the
                // callback even when onAction is unchanged.
                val invalid = composer.changed(item) or changedOnAction
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = ArticleListClickAction(onAction, item)
                    composer.updateRememberedValue(it)
                }
                ArticleList(articleList, it as Function3<Any?, Any?, Any?, Unit>, null, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.StoreInformationBlock) {
                composer.startReplaceableGroup(1185631503)
                // Both store-info callbacks capture the item and onAction. The second is passed as
                // a no-argument function, so it cannot receive anything from the click itself.
                var invalid = composer.changed(item) or composer.changed(onAction)
                var it = composer.rememberedValue()
                if (invalid || it === empty) {
                    it = AccessibilitySheetAction(item, onAction)
                    composer.updateRememberedValue(it)
                }
                invalid = composer.changed(item) or composer.changed(onAction)
                var it2 = composer.rememberedValue()
                if (invalid || it2 === empty) {
                    it2 = OpeningHoursSheetAction(item, onAction)
                    composer.updateRememberedValue(it2)
                }
                storeInfoSection(item, it as Function1<Any?, Unit>, it2 as Function0<Unit>, null, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.StoreEventBlock) {
                composer.startReplaceableGroup(1187270876)
                // StoreEventItem is emitted only when the block holds at least one event. The
                // empty else group balances the closing calls.
                if (!item.storeEventsBlockViewState.events.isEmpty()) {
                    composer.startReplaceableGroup(1187342517)
                    val invalid = composer.changed(onAction)
                    var it = composer.rememberedValue()
                    if (invalid || it === empty) {
                        it = ItemAction(onAction)
                        composer.updateRememberedValue(it)
                    }
                    // This is the only use of dateFormatter. It is passed through unchanged, so
                    // formatting of event dates happens inside StoreEventItem.
                    StoreEventItem(item, dateFormatter, it as Function1<Any?, Unit>, null, composer, 0)
                } else {
                    composer.startReplaceableGroup(1158184010)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (item is ArticleBlock.SteppedPropositionBlock) {
                composer.startReplaceableGroup(1187899618)
                composer.endReplaceableGroup()
            } else {
                // Any ArticleBlock subtype without a branch above ends up here and throws during
                // composition.
                throw noWhenBranchException(composer, 1700106293)
            }
            composer.endReplaceableGroup()
        } else {
            // When the dirty flags say nothing changed, the whole group, including every cached
            // callback, is kept as it was.
            composer.skipToGroupEnd()
        }
    }
}
