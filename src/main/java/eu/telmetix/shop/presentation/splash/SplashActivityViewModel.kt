/*
 * Drives splash start-up. On InitializeEvent a coroutine waits for app data and starts consent
 * monitoring. It then reports split-test variants, the analytics instance id and the cookie
 * preference, checks for a forced update, and emits either ShowForcedUpdateScreen or
 * NavigateToMainActivity. The locale work after the launch runs on the calling thread without
 * waiting for that coroutine. Update events from the activity become effects: a confirmed update
 * requests the immediate Play flow, and an unavailable or failed update sends
 * NavigateToPlayStorePage.
 */
package eu.telmetix.shop.presentation.splash

import app.analytics6.Tracker
import app.analytics.events.AppUpdateEvent
import app.analytics.events.SplitTestEvent
import androidx.lifecycle.viewModelScope
import appdata.AppDataRepository
import appstore.AppStoreLinker
import appupdate.AppNeedsForcedUpdateUseCase
import consent.ConsentPreferenceMonitor
import consentsettings.ConsentSettingsRepository
import cookies.ConsentSettingsMapper
import eventtracking.EventsTracker
import instanceid.FirebaseAnalyticsWrapper
import kotlinx.coroutines.launch
import locale.LocaleMapper
import locale.SavedLocaleProvider
import localesettings.LocaleProvider
import localetracking.LocaleUserPropertyProcessor
import logging.Logger
import startup.InitializeEvent
import startup.SplitTestAnalyticsRepository
import userproperties.CookiePreferenceProperty
import userproperties.AppInstanceIdProperty as InstanceIdProperty
import userproperties.LocaleProperty
import viewmodel.ContentViewModel
import java.util.Locale
import javax.inject.Inject

class SplashActivityViewModel @Inject constructor(
    private val appDataRepository: AppDataRepository,
    private val consentPreferenceMonitor: ConsentPreferenceMonitor,
    private val appNeedsForcedUpdateUseCase: AppNeedsForcedUpdateUseCase,
    private val logger: Logger,
    private val analyticsService: Tracker,
    private val appStoreLinker: AppStoreLinker,
    private val splitTestAnalyticsRepository: SplitTestAnalyticsRepository,
    private val consentSettingsRepository: ConsentSettingsRepository,
    private val eventsTracker: EventsTracker,
    private val localeProvider: LocaleProvider,
    private val savedLocaleProvider: SavedLocaleProvider,
    private val localeMapper: LocaleMapper,
    private val localeUserPropertyProcessor: LocaleUserPropertyProcessor,
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val consentSettingsProvider: ConsentSettingsMapper
) : ContentViewModel<SplashActivityViewState, SplashEffect>(
    SplashActivityViewState(SplashActivityViewState.ViewContent.Initial)
) {
    /**
     * UpdateEvent is an open interface, so besides its own objects this also matches
     * InitializeEvent, and any other implementation throws NoWhenBranchMatchedException.
     */
    fun handleEvent(event: UpdateEvent) {
        when (event) {
            InitializeEvent -> {
                viewModelScope.launch {
                    // Everything after this suspend call waits for it, so tracking and the
                    // forced-update check run only once app data is ready.
                    appDataRepository.awaitReady()
                    consentPreferenceMonitor.startMonitoring()

                    // Each entry has the form "key:variant". Pipes in variant names become commas
                    // so that "|" stays free as the separator between entries.
                    val splitTestEntries = splitTestAnalyticsRepository.splitTestRepository
                        .getActiveSplitTests()
                        .map { splitTest ->
                            splitTest.key + ":" +
                                splitTestAnalyticsRepository.variantProvider.getVariantName(splitTest).replace("|", ",")
                        }
                    // Joins the entries with "|" into chunks of at most 500 characters; longer entries are skipped
                    val chunks = ArrayList<String>()
                    // Packs entries greedily. For example, "a:x" and "b:y" form one chunk
                    // "a:x|b:y" because 3 + 1 + 3 = 7 ≤ 500. A 498-character entry after a
                    // 3-character chunk would need 502, so it starts a new chunk. An entry over
                    // 500 characters is dropped.
                    for (entry in splitTestEntries) {
                        if (entry.length <= 500) {
                            if (chunks.isNotEmpty()) {
                                val lastChunkLengthWithSeparator = chunks.last().length + 1
                                if (entry.length + lastChunkLengthWithSeparator <= 500) {
                                    val lastIndex = chunks.lastIndex
                                    chunks[lastIndex] = chunks[lastIndex] + "|" + entry
                                    continue
                                }
                            }
                            chunks.add(entry)
                        }
                    }
                    // Fills twelve slots with chunks 0, 1, 8, 2 to 7 and 9 to 11, in argument
                    // order. Missing chunks become empty strings, and chunks past index 11 are not
                    // sent.
                    splitTestAnalyticsRepository.tracker.trackEvent(
                        SplitTestEvent.Variants(
                            chunks.getOrNull(0) ?: "",
                            chunks.getOrNull(1) ?: "",
                            chunks.getOrNull(8) ?: "",
                            chunks.getOrNull(2) ?: "",
                            chunks.getOrNull(3) ?: "",
                            chunks.getOrNull(4) ?: "",
                            chunks.getOrNull(5) ?: "",
                            chunks.getOrNull(6) ?: "",
                            chunks.getOrNull(7) ?: "",
                            chunks.getOrNull(9) ?: "",
                            chunks.getOrNull(10) ?: "",
                            chunks.getOrNull(11) ?: ""
                        )
                    )

                    eventsTracker(
                        InstanceIdProperty(firebaseAnalyticsWrapper.getAppInstanceId())
                    )

                    val consentSettings = consentSettingsRepository.getConsentSettings()
                    // A null mapping is logged only when there were settings to map; empty
                    // settings are skipped silently.
                    val cookiePreference = consentSettingsProvider.toCookiePreference(consentSettings)
                    if (cookiePreference != null) {
                        eventsTracker(CookiePreferenceProperty(cookiePreference))
                    } else if (consentSettings.isNotEmpty()) {
                        logger.warning(
                            "Consent settings cannot be mapped to cookie preferences",
                            mapOf("consentSettings" to consentSettings.toString())
                        )
                    }

                    // A failed check is logged and treated as no forced update, so start-up still
                    // reaches the main screen.
                    val appNeedsForcedUpdate = try {
                        appNeedsForcedUpdateUseCase()
                    } catch (exception: Exception) {
                        logger.exception("app update: failed to check for forced update", exception, emptyMap())
                        false
                    }

                    if (appNeedsForcedUpdate) {
                        analyticsService.trackEvent(AppUpdateEvent.ShowForceUpdate)
                        sendEvent(SplashEffect.ShowForcedUpdateScreen)
                    } else {
                        sendEvent(SplashEffect.NavigateToMainActivity)
                    }
                }

                // Seeds a saved locale from the device locale only when none is saved and locale
                // selection is enabled. If the mapper cannot match the device locale, no locale is
                // saved and a warning is logged.
                if (!localeProvider.hasSavedLocale() && localeProvider.isLocaleSelectionEnabled()) {
                    val systemSupportedLocale = localeMapper.fromLocale(Locale.getDefault())
                    if (systemSupportedLocale != null) {
                        savedLocaleProvider.setLocale(systemSupportedLocale)
                        eventsTracker(LocaleProperty(systemSupportedLocale.name))
                        localeUserPropertyProcessor.logAppLocaleWithContent(systemSupportedLocale)
                        localeUserPropertyProcessor.logSystemLocale(systemSupportedLocale)
                    } else {
                        logger.warning(
                            "Failed to map device locale to supported locale",
                            mapOf("deviceLocale" to Locale.getDefault().toString())
                        )
                    }
                }

                // Checked again so that a locale saved just above also counts. Both properties are
                // logged again if either one has not been logged yet.
                if (localeProvider.hasSavedLocale()) {
                    if (!localeUserPropertyProcessor.isAppLocaleLogged() || !localeUserPropertyProcessor.isSystemLocaleLogged()) {
                        val savedLocale = savedLocaleProvider.currentLocale()
                        localeUserPropertyProcessor.logAppLocaleWithContent(savedLocale)
                        localeUserPropertyProcessor.logSystemLocale(savedLocale)
                    }
                }
            }
            // Tracked before the request, so the confirmation is counted even if the flow later
            // fails to start.
            UpdateEvent.OnUpdateClicked -> {
                analyticsService.trackEvent(AppUpdateEvent.UpdateConfirmed)
                sendEvent(SplashEffect.RequestImmediateUpdate)
            }
            // This case and the next both send NavigateToPlayStorePage, which the activity opens
            // as the store page for its own package.
            UpdateEvent.OnUpdateNotAvailable -> {
                sendEvent(SplashEffect.NavigateToPlayStorePage)
            }
            UpdateEvent.OnUpdateFailedToStart -> {
                sendEvent(SplashEffect.NavigateToPlayStorePage)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
