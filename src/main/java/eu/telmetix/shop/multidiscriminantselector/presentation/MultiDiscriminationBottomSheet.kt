/*
 * Shows a bottom sheet for choosing among options of the product whose id comes from the
 * navigation arguments. createViewModel builds the view model from that id with the injected
 * factory, so injection must be done before it runs. render switches between a loader and the
 * scrolling content, fills the title, list and Compose area on load, and shows a generic error
 * notice on failure. handleSideEffect closes the sheet, and for a product choice also opens that
 * product.
 */
package eu.telmetix.shop.multidiscriminantselector.presentation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import eu.telmetix.designsystem.atoms.button.ButtonState
import eu.telmetix.designsystem.atoms.button.ButtonStyleProvider
import eu.telmetix.shop.multidiscriminantselector.R
import eu.telmetix.shop.multidiscriminantselector.databinding.FragmentMultiDiscriminationBottomSheetBinding
import eu.telmetix.shop.multidiscriminantselector.presentation.MultiDiscriminantViewModel.MultiDiscriminantViewModelFactory

import javax.inject.Inject

import notifier.Notifier

import listadapter.ConditionsHolder
import listadapter.Condition

import navigation.Navigator

import selector.MultiDiscriminantArgs
import selector.ProductTarget
import selector.ItemClickListener

import screen.BaseScreenFragment
import screen.ScreenState
import screen.ScreenViewModel
import screen.SideEffect

import by.kirich1409.viewbindingdelegate.viewBinding

class MultiDiscriminationBottomSheet : BaseScreenFragment(screenLayout = R.layout.fragment_multi_discrimination_bottom_sheet) {

    private val navArgs by navArgs<MultiDiscriminantArgs>()

    @Inject
    lateinit var viewModelFactory: MultiDiscriminantViewModelFactory

    @Inject
    lateinit var notifier: Notifier

    private val binding by viewBinding(FragmentMultiDiscriminationBottomSheetBinding::bind)

    private val adapter = ConditionsHolder<Condition>()

    override fun createViewModel(): ScreenViewModel = viewModelFactory.create(navArgs.productId)

    override fun handleSideEffect(sideEffect: SideEffect) {
        // Any side effect of another type throws ClassCastException here.
        sideEffect as MultiDiscriminantSideEffect
        when (sideEffect) {
            is MultiDiscriminantSideEffect.OpenProduct -> {
                dismiss()
                Navigator.openProduct(this, ProductTarget(sideEffect.productId))
            }
            is MultiDiscriminantSideEffect.Dismiss -> dismiss()
        }
    }

    override fun render(screenState: ScreenState) {
        // As with side effects, a screen state of another type throws on this cast.
        screenState as MultiDiscriminantFragmentScreenState
        when (val state = screenState.state) {
            is MultiDiscriminantFragmentScreenState.State.Loaded -> {
                binding.title.text = binding.root.resources.getString(R.string.selector_modal_title, state.content.title)
                // Each option gets a click listener bound to this fragment, and the whole list is
                // replaced and redrawn on every Loaded state.
                adapter.setItems(state.content.options.map { OptionItem(itemModel = it, clickListener = ItemClickListener(this)) })
                adapter.notifyDataSetChanged()

                binding.button.render(ButtonState(ButtonStyleHolder(ButtonState.Style.PRIMARY), R.string.selector_modal_button))
                binding.loader.isVisible = false
                binding.scrollView.isVisible = true

                // The guideline is moved to 0 when hidden but never set back here, so a later
                // Loaded state with showGuideline true keeps it at 0.
                if (state.showGuideline.not()) {
                    binding.guideline.setGuidelinePercent(0F)
                }

                // The Compose content is rebuilt from the whole screen state on every Loaded
                // state.
                binding.composeView.setContent {
                    ComposeContentFactory.create(screenState)
                }
            }

            MultiDiscriminantFragmentScreenState.State.Loading -> {
                binding.loader.isVisible = true
                binding.scrollView.isVisible = false
            }

            // Error only shows a notice and leaves the loader and content visibility as they were.
            MultiDiscriminantFragmentScreenState.State.Error -> {
                notifier.show(binding.root, R.string.generics_errors_genericError, null, null)
            }

            is MultiDiscriminantFragmentScreenState.State.Options -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached once; render later only swaps its items.
        binding.recyclerView.adapter = adapter
        // The button does nothing but close the sheet.
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * Parcelable button style, written to the parcel as the enum name and read back with valueOf.
     */
    class ButtonStyleHolder(override val style: ButtonState.Style) : ButtonStyleProvider {
        class StyleCreator : Parcelable.Creator<ButtonStyleHolder> {
            /**
             * A null string fails the non-null assertion, and a name not in the enum makes valueOf
             * throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): ButtonStyleHolder = ButtonStyleHolder(ButtonState.Style.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<ButtonStyleHolder?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(style.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField val CREATOR = StyleCreator()
        }
    }
}
