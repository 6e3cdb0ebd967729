/*
 * Drives the energy gate screen by building a fixed initial state and turning user actions into
 * analytics calls and one-shot navigation effects. The initial state holds three card lists and a
 * login notice flag. processIntent maps each GateAction to a GateEffect, and for an info card it
 * first tracks an event chosen by the card's category. onResume tracks the screen and recomputes
 * the login notice each time the screen returns. When navigateToEnergyLink is true, the view model
 * issues the energy link action itself, so the energy web page opens without a tap.
 */
package app.ralnevan

import app.auth.ConditionCheck
import app.compose.screen.BaseViewModel
import app.energy.tracking.ContentTrackingEvent
import app.energy.tracking.TrackingEventFactory
import app.analytics.events.EnergyAppEvent
import app.result2.ResourceOrUrl
import app.screen.ScreenObject
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import energy.links.EnergyPath
import energy.links.UrlResolver
import energy.viewstate.EnergyCategory
import energy.viewstate.EnergyContent
import gatenavigation.CommodityType
import locale.LocaleManager
import locale.SupportedLocale

/**
 * navigateToEnergyLink is a plain constructor parameter, not a property: only init reads it, and
 * it is not kept afterwards.
 */
class GateViewModel(
    navigateToEnergyLink: Boolean,
    private val session: ConditionCheck,
    private val localeProvider: LocaleManager,
    private val energyUrlProvider: UrlResolver,
    private val analyticsTracker: AnalyticsTrackerHolder
) : BaseViewModel<GateBlockState, GateAction, GateEffect>(
    initialState = createInitialState(
        energyUrlProvider = energyUrlProvider,
        localeProvider = localeProvider,
        session = session
    )
) {
    init {
        // Issues the same intent as a tap on the energy link, whose branch in processIntent sends
        // a web view effect for the ENERGY path.
        if (navigateToEnergyLink) {
            dispatchIntent(GateNavigationAction.OnEnergyLinkClicked)
        }
    }

    override suspend fun onResume() {
        // Screen tracking runs on every resume, not once per view model, so returning to the gate
        // is counted again.
        analyticsTracker.tracker.trackScreen(ScreenObject.RalneVan)
        // The notice shows only when the default language is EN_NL and the session check is not
        // enabled. For example, it is true while logged out under EN_NL and becomes false on the
        // first resume after login. The same rule runs in createInitialState.
        reduceState {
            it.copy(
                isLoginNoticeVisible = localeProvider.store.defaultLanguage() == SupportedLocale.EN_NL &&
                    !session.isEnabled()
            )
        }
    }

    /**
     * The when covers every GateAction subtype, including
     * GateNavigationAction.OnEnergyLinkClicked, so adding a new action subtype means adding a
     * branch here.
     */
    override suspend fun processIntent(intent: GateAction) {
        when (intent) {
            GateAction.OnBackClicked -> sendSideEffect(GateEffect.NavigateToHome)
            is GateAction.OnInfoCardClicked -> {
                // Because this when is used as an expression, every EnergyCategory needs an event,
                // so a new category needs a new branch here.
                val eventRequest = when (intent.infoCard.type) {
                    EnergyCategory.ENERGY_SAVING_PRODUCTS -> TrackingEventFactory.createEvent(
                        ContentTrackingEvent.SAVING_PRODUCTS_CONTENT_TRACKING
                    )
                    EnergyCategory.ENERGY_SAVING_TIPS -> TrackingEventFactory.createEvent(
                        ContentTrackingEvent.SAVING_TIPS_CONTENT_TRACKING
                    )
                    // MONTHLY_AMOUNT is the one category that uses a ready-made app event instead
                    // of one built by TrackingEventFactory.
                    EnergyCategory.MONTHLY_AMOUNT -> EnergyAppEvent.SelectSaveEnergy
                    EnergyCategory.SOLAR_PANEL -> TrackingEventFactory.createEvent(ContentTrackingEvent.SOLAR_PANELS_CONTENT_TRACKING)
                    EnergyCategory.CHARGING_STATION -> TrackingEventFactory.createEvent(
                        ContentTrackingEvent.CHARGING_STATIONS_CONTENT_TRACKING
                    )
                }
                // The event is tracked before the navigation effect is sent, so it is recorded
                // even if navigation leaves the screen.
                analyticsTracker.tracker.trackEvent(eventRequest)
                // The content kind decides the effect: URL content opens in a web view, and
                // deeplink content opens with its own title resource.
                when (val content = intent.infoCard) {
                    is EnergyContent.UrlContent -> sendSideEffect(
                        GateEffect.NavigateToWebView(content.url)
                    )
                    is EnergyContent.DeeplinkContent -> sendSideEffect(
                        GateEffect.OpenDeeplink(
                            screenTitle = content.deeplinkPageTitleRes,
                            deeplink = content.deeplink
                        )
                    )
                }
            }
            // The URL is resolved when the intent is handled, unlike the card URLs, which are
            // resolved once when the state is created.
            GateNavigationAction.OnEnergyLinkClicked -> sendSideEffect(
                GateEffect.NavigateToWebView(
                    url = energyUrlProvider.resolveUrl(EnergyPath.ENERGY)
                )
            )
            // ENERGY_GATE tells the login screen that it was opened from this gate.
            GateAction.OnLoginClicked -> sendSideEffect(
                GateEffect.NavigateToLogin(LoginScreenViewSource.ENERGY_GATE)
            )
        }
    }

    companion object {
        /**
         * This runs as an argument to the superclass constructor, before the instance exists, so
         * it lives in the companion and takes its dependencies as parameters.
         */
        private fun createInitialState(
            energyUrlProvider: UrlResolver,
            localeProvider: LocaleManager,
            session: ConditionCheck
        ) = GateBlockState(
            helpSaveEnergyCards = buildList {
                // The tips card links to the resolved TIPS URL and is handled as URL content when
                // tapped.
                val energySavingTipsContent = EnergyContent.UrlContent.UrlContentState(
                    url = energyUrlProvider.resolveUrl(EnergyPath.TIPS),
                    type = EnergyCategory.ENERGY_SAVING_TIPS,
                    title = TextViewState.Resource(R.string.telmetix_energy_card_saving_tips_title),
                    description = TextViewState.Resource(R.string.telmetix_energy_card_saving_tips_content),
                    image = ResourceOrUrl.Resource(R.drawable.img_energy_saving_tips_card)
                )

                // The products card has no URL here; as deeplink content, a tap on it leads to an
                // OpenDeeplink effect.
                val energySavingProductsContent = EnergyContent.DeeplinkContent.FilterDeeplinkContent(
                    type = EnergyCategory.ENERGY_SAVING_PRODUCTS,
                    title = TextViewState.Resource(R.string.telmetix_energy_card_saving_energy_products_title),
                    description = TextViewState.Resource(R.string.telmetix_energy_card_saving_energy_products_content),
                    image = ResourceOrUrl.Resource(R.drawable.img_energy_saving_products_card)
                )
                // The order of add calls is the order of the cards in the list: tips first, then
                // products.
                add(energySavingTipsContent)
                add(energySavingProductsContent)
            },
            discoverMoreCards = buildList {
                // Each article card carries a button title and three USP lines, in addition to the
                // fields of the plain URL cards.
                val solarPanelsContent = EnergyContent.UrlContent.UspContentState(
                    url = energyUrlProvider.resolveUrl(EnergyPath.SOLAR_PANELS),
                    type = EnergyCategory.SOLAR_PANEL,
                    title = TextViewState.Resource(R.string.telmetix_energy_article_solar_panels_title),
                    description = TextViewState.Resource(R.string.telmetix_energy_article_solar_panels_sub_title),
                    image = ResourceOrUrl.Resource(R.drawable.img_energy_solar_panels),
                    buttonTitle = TextViewState.Resource(R.string.telmetix_energy_article_solar_panels_link_button_title),
                    usps = listOf(
                        TextViewState.Resource(R.string.telmetix_energy_article_solar_panels_usp_one),
                        TextViewState.Resource(R.string.telmetix_energy_article_solar_panels_usp_two),
                        TextViewState.Resource(R.string.telmetix_energy_article_solar_panels_usp_three)
                    )
                )
                val chargingStationsContent = EnergyContent.UrlContent.UspContentState(
                    url = energyUrlProvider.resolveUrl(EnergyPath.CHARGING_STATIONS),
                    type = EnergyCategory.CHARGING_STATION,
                    title = TextViewState.Resource(R.string.telmetix_energy_article_charging_stations_title),
                    description = TextViewState.Resource(R.string.telmetix_energy_article_charging_stations_sub_title),
                    image = ResourceOrUrl.Resource(R.drawable.img_energy_charging_stations),
                    buttonTitle = TextViewState.Resource(R.string.telmetix_energy_article_charging_stations_link_button_title),
                    usps = listOf(
                        TextViewState.Resource(R.string.telmetix_energy_article_charging_stations_usp_one),
                        TextViewState.Resource(R.string.telmetix_energy_article_charging_stations_usp_two),
                        TextViewState.Resource(R.string.telmetix_energy_article_charging_stations_usp_three)
                    )
                )
                add(solarPanelsContent)
                // Solar panels come before charging stations in the discover section.
                add(chargingStationsContent)
            },
            offersCards = buildList {
                // The monthly contract card uses the same ENERGY path as the energy link action,
                // so both open the same page.
                val monthlyContractContent = EnergyContent.UrlContent.UrlContentState(
                    url = energyUrlProvider.resolveUrl(EnergyPath.ENERGY),
                    type = EnergyCategory.MONTHLY_AMOUNT,
                    title = TextViewState.Resource(R.string.telmetix_gate_card_contract_title),
                    description = TextViewState.Resource(R.string.telmetix_gate_card_contract_content),
                    image = ResourceOrUrl.Resource(R.drawable.img_contract_entry)
                )
                add(monthlyContractContent)
            },
            isLoginNoticeVisible = localeProvider.store.defaultLanguage() == SupportedLocale.EN_NL &&
                !session.isEnabled()
        )
    }

    /**
     * Builds a GateViewModel from the energy link flag directly.
     */
    interface GateViewModelFactory {
        fun create(navigateToEnergyLink: Boolean): GateViewModel
    }

    /** The factory that the gate's fragment holds, taking the flag from its navigation arguments. */
    fun interface Factory {
        /**
         * Builds a GateViewModel from a CommodityType instead of from a Boolean.
         */
        fun create(arguments: CommodityType): GateViewModel
    }
}
