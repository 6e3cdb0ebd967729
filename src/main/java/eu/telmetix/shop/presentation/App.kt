/*
 * Sets up the application process. attachBaseContext first swaps in a context whose locale comes
 * from the stored user choice or the system. onCreate then builds the AppContainer through
 * initDependencies and fills every lateinit field from it. After that it applies the stored
 * analytics and dark-mode settings, starts UAirship with an AppAutopilot, records user properties,
 * and wires up image loading and the Facebook SDK. Other classes, such as GlideModule, read these
 * fields, so they are usable only after initDependencies has run.
 */
package eu.telmetix.shop.presentation

import account.AccountSourceModule
import analytics.IsAnalyticsEnabledUseCase
import analytics.IsFacebookAnalyticsEnabledUseCase
import analyticscontroller.AnalyticsControllerModule
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit
import article.ArticleRepositoryModule
import network.client.ClientFactory
import coil3.SingletonImageLoader
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.internal.ads.h13
import com.google.android.gms.internal.ads.hn2
import com.google.android.gms.internal.ads.ou3
import com.google.android.gms.internal.ads.pd3
import com.google.android.gms.internal.ads.r03
import com.google.android.gms.internal.ads.xk2
import com.google.android.gms.internal.ads.xz0_2
import com.google.common.collect.ImmutableMap
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.urbanairship.UAirship
import app.config.BuildConstants
import configrepository.ConfigRepositoryModule
import configurator.ConfiguratorModule
import apiclient.PageViewCallback
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import nav.AndroidInjectorProvider
import app.gartatec.DarkModeSettings
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver
import eu.telmetix.shop.common.presentation.VideoActivity
import eu.telmetix.shop.presentation.firebasemessaging.AppFirebaseMessagingService
import eu.telmetix.shop.presentation.splash.SplashActivity
import executor.BackgroundExecutorModule
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import httpresponse.HttpResponseAsyncLoaderModule
import app.identity.PointerEventUtils
import imagecache.ProductImageResourceCacheModule
import images.ImageResourceModule
import app.injection.AnalyticsConfig
import app.injection.AppContainer
import instance.InstanceProviderModule
import java.util.Locale
import javax.inject.Provider
import locale.LocaleMapperImpl
import logging.Logger
import preferences.data.NotificationPreferenceMapper
import networking.CacheControlInterceptorModule
import networking.CoroutineScopeModule
import app.common.ui.NightModeUtils
import okhttp3.OkHttpClient
import pushtoken.PushTokenRepositoryModule
import registry.ScopedInstanceRegistryModule
import selection.SelectionHelper
import app.settings.provider.AnalyticsSettingsFactory
import specification.SpecificationRepositoryModule
import app.mainscreen.AppStartupListener
import app.mainscreen.FragmentLifecycleRegistrar
import app.mainscreen.ImageLoaderFactory
import state.BottomSheetStateCallbackModule
import state.TransactorModule
import notifications.NotificationModule
import app.di3.EventTracker
import accessory.query.UserAgentInterceptor
import userproperties.ChannelIdProperty
import userproperties.FontSizeProperty
import app.userproperty.handlers.SaveUserPropertyHandler
import vector.VectorModule
import viewmodel.ViewModelFactoryModule

@SuppressLint("Registered")
class App : Application(), AndroidInjectorProvider {

    /**
     * Built during construction with this App, but registered as a channel listener only in
     * onCreate, after UAirship.h has been called.
     */
    val airshipListener = AppStartupListener(this)

    /**
     * Assigned first in initDependencies, and every other lateinit field is taken from it. Reading
     * any of them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppContainer
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var tracker: EventTracker
    lateinit var setUserPropertiesUseCase: SaveUserPropertyHandler
    lateinit var sharedPreferences: SharedPreferences
    lateinit var secureBuildConfig: SecureBuildConfig
    lateinit var mireNorManager: FeatureFlagProvider
    lateinit var facebookAnalyticsFragmentLifeCycleCallbacks: PageViewCallback
    /**
     * GlideModule casts the application context to App and reads this client, so Glide must not
     * register its components before initDependencies has run.
     */
    lateinit var imageLoaderOkHttpClient: OkHttpClient
    lateinit var appInformationProvider: BuildConstants
    lateinit var isAnalyticsEnabledUseCase: IsAnalyticsEnabledUseCase
    lateinit var isFacebookAnalyticsEnabledUseCase: IsFacebookAnalyticsEnabledUseCase
    lateinit var logger: Logger
    lateinit var darkModeStore: DarkModeSettings

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must run before anything reads the fields. The container is built first because all later
     * steps pull their objects from it, and each call replaces every field with new objects.
     */
    fun initDependencies() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The same instance goes into the container and into both analytics settings below.
        val instanceProvider = NotificationPreferenceMapper(0)

        appComponent = AppContainer(
            AnalyticsConfig(),
            AccountSourceModule(),
            ClientFactory,
            ConfigRepositoryModule(),
            xk2(),
            ConfiguratorModule(),
            ViewModelFactoryModule(),
            xz0_2(),
            PushTokenRepositoryModule(),
            HttpResponseAsyncLoaderModule(),
            NotificationModule(),
            BottomSheetStateCallbackModule(),
            hn2(),
            CoroutineScopeModule(),
            ou3(),
            TransactorModule(),
            ConfigRepositoryModule(),
            CacheControlInterceptorModule(),
            SpecificationRepositoryModule(),
            AnalyticsControllerModule(),
            InstanceProviderModule(),
            ImageResourceModule(),
            ProductImageResourceCacheModule(),
            PointerEventUtils(),
            r03(),
            ArticleRepositoryModule(),
            h13(),
            pd3(),
            SelectionHelper(),
            instanceProvider,
            ScopedInstanceRegistryModule(),
            BackgroundExecutorModule(),
            VectorModule(),
            this,
            firebaseAnalytics,
        )

        // Keys each of the four classes to the container member paired with it. The second map is
        // empty, so a class outside these four pairs gets no factory from this injector.
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            ImmutableMap.of<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                VideoActivity::class.java, appComponent.requestHelper,
                SplashActivity::class.java, appComponent.interceptor,
                AppFirebaseMessagingService::class.java, appComponent.cookieStore,
                GeofenceBroadcastReceiver::class.java, appComponent.sessionManager,
            ),
            ImmutableMap.of(),
        )

        tracker = appComponent.trackerSet()

        setUserPropertiesUseCase = appComponent.saveUserPropertyHandler()

        appInformationProvider = BuildConstants(0)

        // The cast throws ClassCastException if the holder does not yield a Logger.
        logger = appComponent.lazyHolder.get() as Logger

        darkModeStore = DarkModeSettings(appComponent.sharedPreferences())

        sharedPreferences = appComponent.sharedPreferences()
        // This use case and the Facebook one below each get their own settings object, built from
        // the same four inputs. onCreate reads the Firebase and Facebook flags from them.
        isAnalyticsEnabledUseCase = IsAnalyticsEnabledUseCase(
            AnalyticsSettingsFactory.provideAnalyticsSettings(
                instanceProvider,
                appComponent.sharedPreferences(),
                firebaseAnalytics,
                appComponent.requestFactory.get(),
            ),
        )
        isFacebookAnalyticsEnabledUseCase = IsFacebookAnalyticsEnabledUseCase(
            AnalyticsSettingsFactory.provideAnalyticsSettings(
                instanceProvider,
                appComponent.sharedPreferences(),
                firebaseAnalytics,
                appComponent.requestFactory.get(),
            ),
        )

        // The environment key is read from the preferences once, at construction. A later change
        // takes effect only when a new SecureBuildConfig is built, which here happens on the next
        // initDependencies call.
        secureBuildConfig = SecureBuildConfig(
            preferences = appComponent.sharedPreferences(),
            buildConstants = BuildConstants(0),
        )
        // Interceptors run in the order they are added: UserAgentInterceptor sees each request
        // first, then the one from productDetailsProvider.
        imageLoaderOkHttpClient = OkHttpClient
            .Builder()
            .addInterceptor(UserAgentInterceptor(appComponent.deviceInfo()))
            .addInterceptor(appComponent.productDetailsProvider.get())
            .build()
        mireNorManager = appComponent.orderProvider.get()
        facebookAnalyticsFragmentLifeCycleCallbacks = PageViewCallback(
            analytics = appComponent.createConsentStore(),
        )
    }

    /**
     * Returns the injector built in initDependencies; if called before that, the lateinit read
     * throws.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Runs before onCreate, so the preferences are read straight from base. A stored
     * USER_LOCALE_KEY tag wins. With no tag stored, or when fromTag yields null, the mapped system
     * default is used. If that mapping or toLocale also yields null, base is passed on unchanged.
     */
    override fun attachBaseContext(base: Context) {
        val localeMapper = LocaleMapperImpl()
        val userLocale =
            base.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE).getString("USER_LOCALE_KEY", null)
        val localeTag = userLocale?.let(localeMapper::fromTag)
        val systemLocale = localeMapper.fromLocale(Locale.getDefault())
        val locale = localeTag ?: systemLocale
        val javaLocale = locale?.let { localeMapper.toLocale(locale) }
        val wrappedContext = when {
            // The new Configuration carries only the locale, which createConfigurationContext
            // applies over the configuration of base.
            javaLocale != null -> base.createConfigurationContext(
                Configuration().apply { setLocale(javaLocale) },
            )

            else -> base
        }
        super.attachBaseContext(wrappedContext)
    }

    /**
     * Sends the value as a ChannelIdProperty once, then sets CHANNEL_ID_KEY so later starts skip
     * it. While UAirship.g().i.i.b() is null, nothing is sent and the flag stays false, so the
     * next call, on the next start, tries again.
     */
    fun saveChannelId() {
        val isChannelIdSaved = sharedPreferences.getBoolean("CHANNEL_ID_KEY", false)

        if (!isChannelIdSaved && UAirship.g().i.i.b() != null) {
            setUserPropertiesUseCase(ChannelIdProperty(UAirship.g().i.i.b().toString()))

            sharedPreferences.edit {
                putBoolean("CHANNEL_ID_KEY", true)
            }
        }
    }

    /**
     * Order matters here: initDependencies fills the fields every later step reads, and
     * saveChannelId needs both sharedPreferences and setUserPropertiesUseCase in place.
     */
    override fun onCreate() {
        super.onCreate()
        initDependencies()

        // Applies the stored analytics setting to Firebase collection on every start.
        Firebase.analytics.setAnalyticsCollectionEnabled(
            isAnalyticsEnabledUseCase.settings.isAnalyticsEnabled(),
        )

        darkModeStore.run {
            NightModeUtils.setDefaultNightMode(mode)
        }

        // AppAutopilot.d builds the config options from secureBuildConfig, and the same autopilot
        // is handed to UAirship.h. The UAirship.g() calls below all come after this call.
        AppAutopilot(
            tracker = tracker,
            context = applicationContext,
            secureBuildConfig = secureBuildConfig,
        ).apply {
            UAirship.h(this@App, d(this@App), this)
        }

        UAirship.g().i.addChannelListener(airshipListener)

        UAirship.g().h.setUserNotificationsEnabled(true)

        UAirship.g().r.apply {
            f(
                b().c(
                    com.urbanairship.c_2.b_2.d(
                        arrayOf(
                            com.urbanairship.c_2.b_2.e,
                            com.urbanairship.c_2.b_2.b,
                        ).toList(),
                    ),
                ),
            )
        }

        // Sent on every start; with text enlarged in the system settings, fontScale is, for
        // example, 1.3 instead of 1.0.
        setUserPropertiesUseCase(
            FontSizeProperty(
                applicationContext.resources.configuration.fontScale,
            ),
        )

        saveChannelId()

        SingletonImageLoader.setSafe(ImageLoaderFactory(this))

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

        // Automatic Facebook event logging is on only when FACEBOOK_EVENTS_SDK is enabled and the
        // stored Facebook analytics setting also allows it. With the flag on and the setting off,
        // the result is false.
        FacebookSdk.setAutoLogAppEventsEnabled(
            mireNorManager.isEnabled(FeatureFlag.FACEBOOK_EVENTS_SDK) &&
                isFacebookAnalyticsEnabledUseCase.settings.isFacebookAnalyticsEnabled(),
        )

        // FragmentLifecycleRegistrar receives the App itself, whose fragment callbacks it registers.
        registerActivityLifecycleCallbacks(
            FragmentLifecycleRegistrar(
                application = this,
            ),
        )
    }
}
