/*
 * Maps two privacy fragments to Providers of injector factories, each get() building a new
 * factory. The settings fragment's injector sets only a view model factory, and each create() on
 * it builds a fresh ConsentSource and EvmeDorProcessor from the parent component and the activity.
 * The cookie sheet's factory returns a CookieExplanationInjector whose component holds a processor
 * factory that turns a title and a message into the sheet's block state.
 */
package app.injection

import app.common2.StringResolver
import app.consent.usecase.SetEvmeDorUseCase
import app.factories.ConsentConfig
import app.factories.ConsentSource
import app.order.cookies.CookieExplanationBlockState
import b80.ConsentRepository
import com.google.android.gms.internal.ads.fg3
import consent.ConsentNoOpProcessor
import consent.EvmeDorProcessor
import consent.flow.ConsentCategories
import dagger.android.AndroidInjector
import eu.telmetix.shop.presentation.gartatec.privacy.ui.CookieExplanationFragment
import eu.telmetix.shop.presentation.gartatec.privacy.ui.PrivacySettingsFragment
import javax.inject.Provider
import provider.InstanceFactory

/**
 * The app settings' privacy settings and their cookie explanation sheet (ActivityComponent
 * registers them): the consents of the shop's country, kept in the app's preferences.
 */
internal fun ActivityComponent.privacyFragmentInjectors(): Map<Class<*>, Provider<*>> = mapOf(
    PrivacySettingsFragment::class.java to Provider {
        AndroidInjector.Factory<PrivacySettingsFragment> {
            // Only viewModelFactory is set here. Nothing is built at injection time; the source
            // and processor come into being on each create() call.
            AndroidInjector { fragment ->
                fragment.viewModelFactory = object : EvmeDorProcessor.Factory {
                    override fun create(): EvmeDorProcessor {
                        // One source instance goes both to fg3 and to ConsentRepository below, so
                        // both read the same categories, settings repository and
                        // preferences-backed use case.
                        val source = ConsentSource(
                            ConsentCategories(parent.requestFactory.get()),
                            parent.consentSettingsRepository(),
                            SetEvmeDorUseCase(parent.sharedPreferences()),
                        )
                        // StringResolver gets the activity's own resources and the activity, so
                        // each processor's strings come from the activity it was created in.
                        return EvmeDorProcessor(
                            fg3(source),
                            ConsentConfig(),
                            ConsentRepository(source),
                            StringResolver(activity.resources, activity),
                        )
                    }
                }
            }
        }
    },
    CookieExplanationFragment::class.java to Provider {
        // The project's injector of the sheet, over its processor's factory.
        @Suppress("UNCHECKED_CAST")
        AndroidInjector.Factory<CookieExplanationFragment> {
            CookieExplanationInjector().apply {
                // InstanceFactory.of wraps one anonymous factory object per injector. Each
                // create(title, message) on it still builds a new processor.
                component = InstanceFactory.of(object : ConsentNoOpProcessor.Factory {
                    // Title and message go into the block state unchanged. Nothing here checks
                    // them for emptiness.
                    override fun create(title: String, message: String) =
                        ConsentNoOpProcessor(CookieExplanationBlockState(title, message))
                })
            } as AndroidInjector<CookieExplanationFragment>
        }
    },
)
