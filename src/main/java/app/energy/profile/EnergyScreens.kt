/*
 * Builds the energy profile screens in Compose: a full-size screen with a toolbar and a lazy list
 * of profile sections, plus reusable pieces such as warning notices, clickable cards, an article
 * carousel and a profile menu. The pieces take callbacks rather than holding their own screen
 * state, and taps go back to the caller as ProfileAction, ViewAction or ArticleItem values. The
 * carousel and the menu both build display items from domain items by position and keep a map back
 * to them. A click on a display item therefore reaches the caller as the domain item it was built
 * from.
 */
package app.energy.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import articles.ArticleItem
import card.block.CardType
import app.ui.banner.Notice
import app.ui.cards.CardState
import cards.CarouselState
import carousel.CardCarousel
import carousel.cardBorder
import carouselconfig.CarouselConfig
import carouselconfig.CarouselLayout
import components.Gap
import components.containerCardColors
import energy.viewstate.EnergyNoticeViewState
import energytheme.energyColors
import energytheme.energyDimens
import app.ui.buttonstate.IconButtonViewState
import image.Content
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import menu.ProfileKind
import menu.ViewAction
import menuitem.OrderMenuItemRef
import modifiers.clickableItem
import navigation.ProfileNavigator
import app.ui.list3.OrderMenu
import profilesettings.ProfileSettings
import card.block.CardBlockState
import profilestate.ProfileAction
import radius.LocalRadius
import spacing.LocalSpacing
import app.status.StatusType
import app.ui.state2.TextViewState
import theme.LocalDimens
import theme.LocalThemeShapes
import theme.themeColors
import toolbar.Toolbar

@Composable
fun ConsentWarningNotice(
    onClick: () -> Unit,
    onEvent: (String) -> Unit,
) {
    // The resolved message is used both as the notice text and as the payload of the shown event,
    // so the reported value always matches what the user sees.
    val message = stringResource(eu.telmetix.shop.R.string.telmetix_energy_profile_consent_warning_message)
    // Wrapped so the one-shot effect below calls the latest onEvent, even if the caller passes a
    // new lambda after the first composition.
    val currentOnEvent by rememberUpdatedState(onEvent)
    Notice(
        StatusType.WARNING,
        Modifier.padding(horizontal = LocalDimens.current.spacingMedium),
    ) {
        ConsentWarningContent(message, onClick)
    }
    // Keyed on Unit, so the event fires once each time this notice enters composition rather than
    // on every recomposition; leaving and re-entering composition fires it again.
    LaunchedEffect(Unit) {
        currentOnEvent(message)
    }
}

/**
 * Shows the given warning state inside the same warning Notice container and horizontal padding as
 * the consent notice.
 */
@Composable
fun energyWarningBanner(
    warning: EnergyNoticeViewState,
) {
    Notice(
        StatusType.WARNING,
        Modifier.padding(horizontal = LocalDimens.current.spacingMedium),
    ) {
        WarningBannerContent(warning)
    }
}

/**
 * Draws a full-width bordered card with the title and description, preceded by a medium gap;
 * tapping anywhere on the card surface, not just the text, triggers onClick.
 */
@Composable
fun labeledActionCard(
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    Column {
        Gap(Modifier.height(LocalSpacing.current.medium))
        Card(
            modifier = Modifier.fillMaxWidth().clickableItem(true, onClick),
            shape = RoundedCornerShape(LocalRadius.current.medium),
            colors = containerCardColors(themeColors().surface),
            border = BorderStroke(LocalDimens.current.energyDimens.borderWidth, themeColors().energyColors.border),
        ) {
            ReportCardContent(title, description)
        }
    }
}

/**
 * Hosts the profile sections in a LazyColumn so only visible rows are composed; profileSections
 * receives the selection, the event sink, the card state and the navigator.
 */
@Composable
fun itemSelector(
    state: CardBlockState,
    onEvent: (ProfileAction) -> Unit,
    selected: ProfileSettings,
    navigator: ProfileNavigator,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(vertical = LocalDimens.current.spacingMedium),
    ) {
        profileSections(selected, onEvent, state, navigator)
    }
}

@Composable
fun discoverMoreArticles(
    items: ImmutableList<ArticleItem>,
    orientation: CarouselLayout,
    onAction: (ArticleItem) -> Unit,
) {
    // An empty list renders nothing at all, not even the carousel title.
    if (items.isNotEmpty()) {
        val cards = items.map { item ->
            when (item.type) {
                CardType.SOLAR_PANEL -> CardState.UspCardState(
                    Content.ResourceRef(eu.telmetix.shop.R.drawable.img_energy_solar_panels),
                    TextViewState.PluralState(
                        eu.telmetix.shop.R.string.telmetix_energy_article_solar_panels_title,
                    ),
                    TextViewState.PluralState(
                        eu.telmetix.shop.R.string.telmetix_energy_article_solar_panels_sub_title,
                    ),
                    persistentListOf(
                        TextViewState.PluralState(
                            eu.telmetix.shop.R.string.telmetix_energy_article_solar_panels_usp_one,
                        ),
                        TextViewState.PluralState(
                            eu.telmetix.shop.R.string.telmetix_energy_article_solar_panels_usp_two,
                        ),
                        TextViewState.PluralState(
                            eu.telmetix.shop.R.string.telmetix_energy_article_solar_panels_usp_three,
                        ),
                    ),
                    TextViewState.PluralState(
                        eu.telmetix.shop.R.string.telmetix_energy_article_solar_panels_link_button_title,
                    ),
                )

                CardType.CHARGING_STATION -> CardState.UspCardState(
                    Content.ResourceRef(eu.telmetix.shop.R.drawable.img_energy_charging_stations),
                    TextViewState.PluralState(
                        eu.telmetix.shop.R.string.telmetix_energy_article_charging_stations_title,
                    ),
                    TextViewState.PluralState(
                        eu.telmetix.shop.R.string.telmetix_energy_article_charging_stations_sub_title,
                    ),
                    persistentListOf(
                        TextViewState.PluralState(
                            eu.telmetix.shop.R.string.telmetix_energy_article_charging_stations_usp_one,
                        ),
                        TextViewState.PluralState(
                            eu.telmetix.shop.R.string.telmetix_energy_article_charging_stations_usp_two,
                        ),
                        TextViewState.PluralState(
                            eu.telmetix.shop.R.string.telmetix_energy_article_charging_stations_usp_three,
                        ),
                    ),
                    TextViewState.PluralState(
                        eu.telmetix.shop.R.string.telmetix_energy_article_charging_stations_link_button_title,
                    ),
                )
            }
        }.toImmutableList()
        // Maps each shown card back to the article it was built from
        val articlesByCard = remember(items) { derivedStateOf { cards.zip(items).toMap() } }
        // Cards keep the order of items, so the first card pairs with the first article in
        // articlesByCard. Clicks are translated back through that map by card equality, and a card
        // with no entry is ignored instead of calling onAction.
        CardCarousel(
            CarouselState.NoticeRef(eu.telmetix.shop.R.string.telmetix_energy_article_column_discover_more_title, cards),
            CarouselConfig.Cards.NoMoreButtonCards(),
            orientation,
            Modifier.padding(horizontal = LocalDimens.current.spacingMedium),
            cardBorder(),
            onItemClick = { card -> articlesByCard.value[card]?.let(onAction) },
            itemSpacing = LocalDimens.current.spacingSmall,
        )
    }
}

/**
 * Turns each ViewAction into a menu entry labelled by its kind, and forwards a tapped entry to
 * onEvent as the original action.
 */
@Composable
fun profileMenu(
    items: ImmutableList<ViewAction>,
    onEvent: (ViewAction) -> Unit,
) {
    val menuItems = items.map {
        OrderMenuItemRef(
            when (it.kind) {
                ProfileKind.METER_READINGS -> eu.telmetix.shop.R.string.telmetix_energy_profile_energy_insights
                ProfileKind.TERM_AMOUNT -> eu.telmetix.shop.R.string.telmetix_energy_profile_term_amount
                ProfileKind.INVOICES -> eu.telmetix.shop.R.string.telmetix_energy_profile_invoices
                ProfileKind.CONTRACT -> eu.telmetix.shop.R.string.telmetix_energy_profile_contract
                ProfileKind.MY_DETAILS -> eu.telmetix.shop.R.string.telmetix_energy_profile_my_details
            },
        )
    }.toImmutableList()
    // Pairs entries with actions by position and is remembered against both lists, so it is
    // rebuilt when either one changes. If two entries compare equal, the later action replaces the
    // earlier one in the map.
    val map: Map<OrderMenuItemRef, ViewAction> = remember(menuItems, items) {
        menuItems.zip(items).toMap()
    }
    // The !! lookup requires the tapped reference to be one of menuItems; any other value throws.
    OrderMenu(menuItems, { onEvent(map[it]!!) }, null)
}

/**
 * Fills the screen with the surface colour, placing a toolbar whose back arrow sends
 * ProfileAction.Back above the section list.
 */
@Composable
fun energyScreen(
    state: CardBlockState,
    onEvent: (ProfileAction) -> Unit,
    selected: ProfileSettings,
    navigator: ProfileNavigator,
) {
    Column(
        Modifier.fillMaxSize().background(themeColors().surface),
    ) {
        Toolbar(
            TextViewState.PluralState(eu.telmetix.shop.R.string.telmetix_energy),
            IconButtonViewState(eu.telmetix.shop.R.drawable.ic_back_arrow),
            { onEvent(ProfileAction.Back) },
        )
        itemSelector(state, onEvent, selected, navigator)
    }
}

/**
 * A full-width bordered card that calls onBack when tapped anywhere on it, preceded by a small gap
 * and drawn with the theme card shape.
 */
@Composable
fun backButtonBar(
    onBack: () -> Unit,
) {
    Column {
        Gap(Modifier.height(LocalDimens.current.spacingSmall))
        Card(
            modifier = Modifier.fillMaxWidth().clickableItem(true, onBack),
            shape = LocalThemeShapes.current.cardShape(),
            colors = containerCardColors(themeColors().surface),
            border = BorderStroke(LocalDimens.current.energyDimens.borderWidth, themeColors().energyColors.border),
        ) {
            // Invokes the shared successStyle lambda directly with this card's ColumnScope and the
            // active composer, so its content is drawn inside the card.
            successStyle(this, currentComposer, 0)
        }
    }
}
