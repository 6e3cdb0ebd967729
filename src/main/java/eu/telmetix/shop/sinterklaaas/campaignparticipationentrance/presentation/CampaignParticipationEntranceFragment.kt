/*
 * Shows the campaign participation entrance screen and turns user taps into view model intents and
 * view model side effects into navigation. Dagger fills the injected fields in onAttach.
 * onViewCreated subscribes to side effects and view states, asks for the placeholder content to be
 * loaded, and wires the toolbar, video and button taps. render redraws the whole screen on each
 * state: apart from the video id, everything it shows comes from resources. The Rx subscriptions
 * to view intents live in one CompositeDisposable, which is cleared when the view is destroyed.
 */
package eu.telmetix.shop.sinterklaaas.campaignparticipationentrance.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import buttons.ButtonModel
import campaignentrance.CampaignParticipationEntranceIntent
import campaignentrance.CampaignParticipationEntranceViewModel
import campaignentrance.LoadPlaceholderAction
import campaignentrance.LoginNavigation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.AndroidSupportInjection
import decorations.ExampleImagesDecoration
import eu.telmetix.designsystem.atoms.button.ButtonViewState
import eu.telmetix.designsystem.components.icon.IconWithText
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.advisorycontent.presentation.components.ThumbnailVideoIntent
import eu.telmetix.shop.advisorycontent.presentation.components.ThumbnailVideoModel
import eu.telmetix.shop.analytics.screen.LoginScreenViewSource
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.sinterklaaas.databinding.FragmentCampaignParticipationEntranceBinding
import examples.ExampleImageModel
import fragments.navigate
import fragments.observe
import fragments.openUrl
import images.loadDrawable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import items.ExampleImageItem
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import links.CtaLinkViewState
import logging.AnalyticsLogger
import navdirections.ToUploadPhotoAction
import recyclerviews.applyItemDecoration
import viewmodels.ViewModelFactoryProvider
import webshop.WebShopUrlProvider

class CampaignParticipationEntranceFragment : Fragment(R.layout.fragment_campaign_participation_entrance) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<CampaignParticipationEntranceViewModel>

    @Inject
    lateinit var logger: AnalyticsLogger

    @Inject
    lateinit var webShopUrlProvider: WebShopUrlProvider

    /**
     * Created lazily through the injected factory, so it must not be touched before onAttach has
     * run injection.
     */
    private val viewModel by viewModels<CampaignParticipationEntranceViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentCampaignParticipationEntranceBinding::bind)
    /**
     * Kept as a field, so the same adapter survives view recreation and is attached again to the
     * list on each render.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Emptied with clear() rather than dispose(), so the container still accepts subscriptions
     * when a new view is created.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before any later lifecycle
        // step or the lazy view model reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Stops the subscriptions to the old view's intent streams before the view goes away, so a
        // recreated view does not get duplicate handlers.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user comes back from a screen this fragment
        // navigated to.
        viewModel.dispatch(CampaignParticipationEntranceIntent.Lifecycle.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            observe(this@CampaignParticipationEntranceFragment, viewModel.sideEffects, ::sideEffect)
            observe(this@CampaignParticipationEntranceFragment, viewModel.viewStates, ::render)
            // Content is still the placeholder: let the view model load it
            if (currentState()?.content is CampaignParticipationEntranceViewState.Content.Placeholder) {
                // If currentState() returns null, the safe call yields null, the type check fails
                // and no load is started.
                execute(LoadPlaceholderAction(this))
            }
        }

        // Only back clicks pass the ofType filter; any other toolbar intent is ignored here.
        binding.campaignParticipationToolbar.intents.ofType(ToolbarIntent.BackClicked::class.java)
            .subscribe {
                viewModel.dispatch(CampaignParticipationEntranceIntent.BackClicked)
            }
            .addTo(compositeDisposable)

        binding.videoBlock.intents.ofType(ThumbnailVideoIntent.Clicked::class.java)
            .subscribe {
                viewModel.dispatch(CampaignParticipationEntranceIntent.VideoThumbNailClicked)
            }
            .addTo(compositeDisposable)

        binding.apply {
            participateButton.setOnClickListener {
                // Only the intent is sent; the resulting navigation comes back later as a side
                // effect.
                viewModel.dispatch(CampaignParticipationEntranceIntent.Lifecycle.ButtonClicked)
            }
        }
    }

    private fun sideEffect(sideEffect: CampaignParticipationEntranceSideEffect) {
        when (sideEffect) {
            CampaignParticipationEntranceSideEffect.Navigation.NavigateBack -> navigateBack()
            CampaignParticipationEntranceSideEffect.Navigation.NavigateToUploadPhoto -> navigateToUploadPhoto()
            CampaignParticipationEntranceSideEffect.Navigation.OpenTermsConditions -> openTermsAndConditions()
            is CampaignParticipationEntranceSideEffect.Navigation.OpenDeeplink -> openDeeplink(sideEffect.deeplink)
            // The login screen gets the SINTERKLAAS view source, which tags the entry point for
            // analytics.
            CampaignParticipationEntranceSideEffect.Navigation.NavigateToLogin -> navigate(
                LoginNavigation(
                    LoginScreenViewSource.SINTERKLAAS
                )
            )
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun openDeeplink(deeplink: String) {
        openUrl(deeplink)
    }

    private fun openTermsAndConditions() {
        val builder =
            webShopUrlProvider.getUrl(getString(R.string.spelregels_link_url))
        val args = Bundle()
        // The destination graph reads the address under the "url" key, so both sides must use the
        // same key.
        args.putString("url", builder.build().url)
        navigate(R.id.deeplinkGraph, args)
    }

    private fun navigateToUploadPhoto() {
        navigate(ToUploadPhotoAction(R.id.toUploadPhotoFragment))
    }

    /**
     * The state is a full snapshot: every call rebinds all views, and only entranceVideoId is read
     * from it.
     */
    private fun render(campaignParticipationEntranceViewState: CampaignParticipationEntranceViewState) {
        binding.apply {
            campaignParticipationToolbar.render(
                ToolbarMolecule.ViewState(
                    description = R.string.participation_toolbar_text
                )
            )
            bannerImage.loadDrawable(R.drawable.banner_sinterklaas)

            videoBlock.loadVideo(
                ThumbnailVideoModel(campaignParticipationEntranceViewState.entranceVideoId),
                logger
            )

            termCondition1.render(
                IconWithText.ViewState(
                    R.drawable.ic_checkmark,
                    R.string.term_condition_text_1
                )
            )

            termCondition2.render(
                IconWithText.ViewState(
                    R.drawable.ic_checkmark,
                    R.string.term_condition_text_2
                )
            )

            termCondition3.render(
                IconWithText.ViewState(
                    R.drawable.ic_checkmark,
                    R.string.term_condition_text_3
                )
            )

            termsConditionsLink.render(CtaLinkViewState(textResId = R.string.terms_conditions_link_text))

            // Setting the listener again on each render replaces the previous one, so a tap sends
            // only one intent.
            termsConditionsLink.setOnClickListener {
                viewModel.dispatch(CampaignParticipationEntranceIntent.TermsAndConditionsClicked)
            }

            // The example image URLs come from a resource array, so the list does not depend on
            // the view state.
            val imageUrls =
                root.resources.getStringArray(R.array.example_wishlist_image_url_list)

            viewExampleImages.adapter = adapter
            viewExampleImages.applyItemDecoration(ExampleImagesDecoration(0))
            // Each URL becomes one item, and update diffs the new list against the current one, so
            // repeated renders with the same array change nothing.
            adapter.update(imageUrls.map { ExampleImageItem(ExampleImageModel(it)) })

            participateButton.render(
                ButtonViewState(
                    button = PrimaryButton(),
                    textResId = R.string.button_text_participate
                )
            )
        }
    }

    /**
     * Fills the ButtonModel the button view state needs, with ORDER as the style unless another is
     * passed.
     */
    @Parcelize
    data class PrimaryButton(
        override val style: ButtonViewState.Style = ButtonViewState.Style.ORDER
    ) : ButtonModel
}
