/*
 * Shows the push notification onboarding screen and passes its lifecycle and clicks to a view
 * model as intents. On attach it records whether notifications are enabled and then injects
 * dependencies. The view model is built lazily from those values and the navigation arguments, so
 * both must be set before it is first used. Once the view exists, state updates drive render and
 * one-off events drive sideEffect. Confirm clicks and prompt events become OnConfirm, and every
 * resume reports the current permission.
 */
package eu.telmetix.shop.onboarding.presentation.notification

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.compose.runtime.remember
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.databinding.FragmentNotificationOnboardingBinding
import extensions.isLightMode
import extensions.navigateWithDirections
import extensions.observeLiveData
import extensions.openAppNotificationSettings
import extensions.openMainActivity
import extensions.setInsetsListener
import extensions.updateLightStatusBars
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import navigation.NavigateToLocationPermissionOnboarding
import navigation.NavigateToLoginOnboarding
import navigation.NotificationOnboardingArgs
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import app.orders.cancel.CancelOrderDialogFragment as ToolbarInputEventHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxrelay3.PublishRelay

/**
 * This fragment allows the user to turn on push notifications.
 */
class NotificationOnboardingFragment : Fragment(R.layout.fragment_notification_onboarding) {

    /**
     * Its deeplinkData feeds the view model factory and is forwarded on login and location
     * navigation.
     */
    internal val navArgs: NotificationOnboardingArgs by navArgs()

    /**
     * False until onAttach sets it, and read only when the view model is first created, so later
     * permission changes arrive through OnResume instead.
     */
    internal var notificationsEnabled = false

    /**
     * Set by FragmentInjector.inject in onAttach; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    internal lateinit var notificationOnboardingViewModelFactory: NotificationOnboardingViewModel.NotificationOnboardingViewModelFactory

    /**
     * Created on first access, which happens in onViewCreated, after onAttach has filled in the
     * factory inputs.
     */
    private val viewModel: NotificationOnboardingViewModel by viewModels<NotificationOnboardingViewModel> {
        FragmentViewModelFactory(fragment = this)
    }

    /**
     * Attached to notificationListener and asked to render the notification settings prompt when
     * the view model requests it.
     */
    @Inject
    internal lateinit var notificationManager: CancelOrderView

    /**
     * Carries events back from the settings prompt; only ToolbarInputEvent values are turned into
     * intents.
     */
    private val notificationListener = PublishRelay.create<ToolbarInputEventHolder.Event>()

    /**
     * Holds the relay subscription made in onViewCreated until onDestroy.
     */
    private val disposables = CompositeDisposable()

    private val binding by viewBinding(FragmentNotificationOnboardingBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read before injection so the value is ready when the lazy view model factory runs.
        notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        FragmentInjector.inject(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume sends the current permission state, for example false before the user opens
        // system settings and true after enabling notifications there.
        viewModel.handleIntent(
            NotificationOnboardingAction.LifecycleAction.OnResume(
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Status bar icons are re-tinted on every start to match light or dark mode.
        updateLightStatusBars(isLightMode())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setInsetsListener()

        viewModel.apply {
            observeLiveData(events, ::sideEffect)
            observeLiveData(state, ::render)
        }

        // Each ToolbarInputEvent from the prompt becomes OnConfirm; other event types on the relay
        // are filtered out.
        notificationListener
            .ofType(ToolbarInputEventHolder.Event.ToolbarInputEvent::class.java)
            .subscribe { viewModel.handleIntent(NotificationOnboardingAction.OnConfirm) }
            .addTo(disposables)

        // The composable here sends OnConfirm on its action click, the same intent as the
        // confirmation button; surface clicks are ignored.
        binding.skipButton.setContent {
            // remember keeps one handler instance across recompositions instead of allocating a
            // new one each time.
            val stuff = remember {
                NotificationEventHandlers.Stuff { action ->
                    when (action) {
                        OnboardingNotificationsEvent.ON_ACTION_CLICK -> viewModel.handleIntent(
                            NotificationOnboardingAction.OnConfirm
                        )
                        OnboardingNotificationsEvent.ON_SURFACE_CLICK -> Unit
                    }
                }
            }
            val notificationEventHandlers = remember { NotificationEventHandlers(stuff) }
            OnboardingNotificationScreen(notificationEventHandlers)
        }
    }

    private fun sideEffect(
        sideEffect: NotificationOnboardingSideEffect
    ) {
        when (sideEffect) {
            is NotificationOnboardingSideEffect.NavigationSideEffect.ToLoginOnboardingFragment -> navigateWithDirections(
                NavigateToLoginOnboarding(navArgs.deeplinkData)
            )
            is NotificationOnboardingSideEffect.NavigationSideEffect.ToLocationPermissionOnboardingFragment -> navigateWithDirections(
                NavigateToLocationPermissionOnboarding(
                    navArgs.deeplinkData
                )
            )
            is NotificationOnboardingSideEffect.NavigationSideEffect.ToNotificationSettingsDialog -> {
                // The relay is attached before rendering so any event the prompt emits reaches
                // notificationListener.
                notificationManager.attach(notificationListener)
                notificationManager.render(OrderEvent.NotificationSettingsPrompt)
            }
            is NotificationOnboardingSideEffect.NavigationSideEffect.ToNotificationSystemSettings -> openAppNotificationSettings()
            is NotificationOnboardingSideEffect.NavigationSideEffect.NavigateBack -> openMainActivity(null)
        }
    }

    @Suppress("LongMethod")
    private fun render(state: NotificationOnboardingViewState) {
        with(binding) {
            // Maps each of the four button variations to its label; the when is exhaustive, so a
            // new variation will not compile until it gets a string.
            val continueText = when (state.confirmationButtonVariation) {
                NotificationOnboardingViewState.ConfirmationButtonVariation.CONTROL -> {
                    R.string.onboarding_notification_continue
                }
                NotificationOnboardingViewState.ConfirmationButtonVariation.VARIANT_A -> {
                    R.string.onboarding_notification_continue_variant_a
                }
                NotificationOnboardingViewState.ConfirmationButtonVariation.VARIANT_B -> {
                    R.string.onboarding_notification_continue_variant_b
                }
                NotificationOnboardingViewState.ConfirmationButtonVariation.VARIANT_C -> {
                    R.string.onboarding_notification_continue_variant_c
                }
            }
            // All image corners get the gap_1 dimension as radius, rebuilt from the current shape
            // model on every render.
            val cornerRadius = resources.getDimension(R.dimen.gap_1)
            binding.imageView.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(cornerRadius)
                .build()
                .also(binding.imageView::setShapeAppearanceModel)

            // Only VARIANT_A swaps the banner image and bullet texts; other values leave those
            // views as they are.
            if (state.bulletsTextAndImage == NotificationOnboardingViewState.BulletsTextAndImageVariation.VARIANT_A) {
                binding.imageView.setImageResource(R.drawable.notifications_onboarding_banner_black_friday_variant)
                // The first bullet is parsed as HTML so markup in the string resource is styled;
                // the other two are set as plain strings.
                binding.firstBulletTextView.text =
                    Html.fromHtml(
                        requireContext().getString(R.string.onboarding_notification_first_bullet_black_friday),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                binding.secondBulletTextView.text =
                    getString(R.string.onboarding_notification_second_bullet_black_friday)
                binding.thirdBulletTextView.text =
                    getString(R.string.onboarding_notification_third_bullet_black_friday)
            }

            // Button content is set again on every render so it shows the label chosen above.
            binding.confirmationButton.setContent {
                OnboardingButtonContainerScreen(
                    textResId = continueText,
                    onConfirmationButtonClicked = { viewModel.handleIntent(NotificationOnboardingAction.OnConfirm) }
                )
            }
        }
    }
}
