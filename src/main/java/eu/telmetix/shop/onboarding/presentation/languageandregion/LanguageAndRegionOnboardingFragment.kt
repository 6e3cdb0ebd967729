/*
 * Shows the regions and the selected region's languages in two Groupie lists, sends selections,
 * confirm and resume to the view model as events, and applies what comes back. State from the view
 * model is rendered into both adapters and into the sheet opener's text. Effects either switch the
 * app locale or navigate to the consent or notification step with the deeplink data. Injection in
 * onCreate must come before the first use of viewModel, which creates it through the injected
 * factory.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.languageregion.CollapseSheetClickListener
import app.onboarding.languageregion.ExpandSheetClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.databinding.FragmentLanguageAndRegionOnboardingBinding
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionEffect.LanguageChangeEffect.ChangeAndroidConfigurationLanguage
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionEffect.OnboardingNavigationEffect.ToEvmeDorOnboardingFragment
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionEffect.OnboardingNavigationEffect.ToNotificationOnboardingFragment
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState.ViewContent
import extensions.observeLiveData
import injection.FragmentInjector
import javax.inject.Inject

/**
 * Onboarding screen where the user picks a region and, in a bottom sheet, one of its languages.
 */
internal class LanguageAndRegionOnboardingFragment : Fragment(R.layout.fragment_language_and_region_onboarding) {

    @Inject
    lateinit var viewModelFactory: LanguageAndRegionViewModel.LanguageAndRegionViewModelFactory

    /**
     * Built lazily on first access with a one-off factory. It hands the onboardingDeeplinkData
     * argument, or null when absent, to the injected factory, ignores the class asked for and
     * casts the result to T.
     */
    val viewModel: LanguageAndRegionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments?.getString("onboardingDeeplinkData")) as T
        }
    }

    /**
     * Bound from the fragment's view, so it is valid only while that view exists.
     */
    val binding by viewBinding(FragmentLanguageAndRegionOnboardingBinding::bind)

    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * The adapters outlive the view and are set on the new RecyclerViews each time onViewCreated
     * runs.
     */
    private val regionAdapter = GroupAdapter<GroupieViewHolder>()
    private val languageAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet starts hidden. Hideable is set first because a sheet that can't hide won't
        // take STATE_HIDDEN.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        with(binding) {
            regionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            regionRecyclerView.adapter = regionAdapter
            languageRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            languageRecyclerView.adapter = languageAdapter
            selectedLanguageTextView.setOnClickListener(ExpandSheetClickListener(this@LanguageAndRegionOnboardingFragment))
            closeImageView.setOnClickListener(CollapseSheetClickListener(this@LanguageAndRegionOnboardingFragment))
            confirmButton.setOnClickListener { viewModel.handleIntent(LanguageAndRegionOnboardingEvent.ConfirmEvent) }
        }
        // The casts hold because render puts only RegionItems in regionAdapter and only
        // LanguageItems in languageAdapter.
        regionAdapter.setOnItemClickListener { item, _ ->
            viewModel.handleIntent(LanguageAndRegionOnboardingEvent.SelectRegionEvent((item as RegionItem).viewState.region))
        }
        languageAdapter.setOnItemClickListener { item, _ ->
            viewModel.handleIntent(LanguageAndRegionOnboardingEvent.SelectLanguageEvent((item as LanguageItem).viewState.language))
        }

        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::handleEffect)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from a later step, not just the first.
        viewModel.handleIntent(LanguageAndRegionOnboardingEvent.LifecycleEvent.ResumeEvent)
    }

    /**
     * The regions, and the languages of the selected region; the chosen language names the sheet's opener.
     */
    private fun render(viewState: LanguageAndRegionOnboardingViewState) {
        // Any state other than Content returns early and leaves the lists and the text as last
        // rendered.
        val content = viewState.content as? ViewContent.Content ?: return
        regionAdapter.update(content.regionList.keys.map { RegionItem(it) })
        // Takes the languages of the first region marked selected, or none. Example: region A
        // (selected) with English and French (selected), and region B; the list shows English and
        // French and the opener reads French. With no selected region, both the list and the
        // opener are cleared.
        val languages = content.regionList.entries.firstOrNull { it.key.isSelected }?.value.orEmpty()
        languageAdapter.update(languages.map { LanguageItem(it) })
        binding.selectedLanguageTextView.text = languages.firstOrNull { it.isSelected }?.let { getString(it.languageNameRes) }
    }

    private fun handleEffect(effect: LanguageAndRegionEffect) {
        // Navigation keys differ: the notification step gets deeplinkData, while the consent step
        // gets onboardingDeeplinkData, the argument this fragment's own view model reads.
        when (effect) {
            is ChangeAndroidConfigurationLanguage -> {
                // Applied to the activity's resources in place, so the next screen is made in that language.
                val configuration = Configuration(resources.configuration)
                // The copy keeps the current configuration and changes only the locale.
                configuration.setLocale(effect.locale)
                @Suppress("DEPRECATION")
                requireActivity().resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            is ToNotificationOnboardingFragment -> findNavController().navigate(
                R.id.notificationOnboardingFragment,
                bundleOf("deeplinkData" to effect.deeplinkData),
            )
            is ToEvmeDorOnboardingFragment -> findNavController().navigate(
                R.id.evmeDorOnBoardingFragment,
                bundleOf("onboardingDeeplinkData" to effect.deeplinkData),
            )
        }
    }
}
