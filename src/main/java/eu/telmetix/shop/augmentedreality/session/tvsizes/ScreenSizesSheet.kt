/*
 * Shows a bottom sheet with a horizontal list of TV screen sizes and, when the state carries them,
 * a vertical list of TV types, and turns a tap on either into a session action. The state is
 * copied from the navigation arguments into the sheet's own view model once, and each state that
 * model emits rebuilds both Groupie adapters. Items push their clicks into one shared action
 * stream, which is subscribed only between onStart and onStop. Each action becomes a
 * TvChangeAction sent to the view model shared with the activity, and then the sheet dismisses.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.ViewModelFactory
import app.screensize.ScreenSizeViewState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.ARSharedViewModel
import eu.telmetix.shop.augmentedreality.session.SessionAction
import extensions.observeLiveData
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import subjects.Provider

/**
 * The AR session's TV-size sheet: the sizes of the shown television's type, and for a generic
 * input its types at the shown size. A choice tells the session (through the activity's
 * ARSharedViewModel) which television to show, and closes the sheet.
 */
class ScreenSizesSheet : BottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ScreenSizesSheetViewModel>

    private val navArgs by navArgs<ScreenSizesSheetArgs>()
    /**
     * The factory lambda runs on first access and reads viewModelFactory, so the view model must
     * not be read before FragmentInjector has run in onCreate.
     */
    private val viewModel by viewModels<ScreenSizesSheetViewModel> { viewModelFactory }
    /**
     * The owner is resolved on first use rather than at construction, because SheetReference calls
     * requireActivity, which throws while the sheet is not yet attached.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(SheetReference(this)))
    /**
     * This is built from the activity-scoped owner, so the sheet receives the same instance the AR
     * session uses, and events sent here reach the session.
     */
    private val arSharedViewModel: ARSharedViewModel by createViewModelLazy(
        ARSharedViewModel::class, ViewModelStoreProvider(owner), CreationExtrasProvider(owner)
    )
    /**
     * Every size and type item gets this stream in render and pushes its clicks into it.
     */
    private val sheetActions = Provider.create<SheetAction>()
    /**
     * Holds the onStart subscription so that onStop can drop it.
     */
    private val disposables = CompositeDisposable()
    private val sizes = GroupAdapter<GroupieViewHolder>()
    private val types = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view-model read on the next line.
        FragmentInjector.inject(this)
        // The sheet's view state is kept by its view model, from the arguments on.
        if (viewModel.state.value == null) viewModel.setState(navArgs.viewState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_screen_sizes_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.view_screen_sizes).apply {
            // Size pills scroll sideways, while type cards use the default vertical layout.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = sizes
        }
        view.requireViewById<RecyclerView>(R.id.view_television_types).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = types
        }
        // Every emitted state re-renders both lists in full.
        observeLiveData(viewModel.state) { render(it as ViewState) }
    }

    override fun onStart() {
        super.onStart()
        // A size click passes the item's alternative, its adapter position and the item's
        // alternativesSize, while a type click passes only the alternative.
        sheetActions.subscribe { action ->
            arSharedViewModel.sendEvent(
                when (action) {
                    is SheetAction.ScreenSizeClick ->
                        SessionAction.TvChangeAction.ChangeTvSize(action.item.alternative, action.position, action.item.alternativesSize)
                    is SheetAction.TelevisionTypeClick -> SessionAction.TvChangeAction.ChangeTvType(action.alternative)
                }
            )
            // Dismissing right after sending means one choice both changes the television and
            // closes the sheet.
            dismiss()
        }.addTo(disposables)
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so the next onStart can add a fresh
        // subscription instead of having it disposed at once.
        disposables.clear()
        super.onStop()
    }

    private fun render(viewState: ViewState) {
        val context = requireContext()
        // Each pill is also given the total number of sizes; with three sizes, every pill gets 3.
        sizes.update(viewState.sizeViewStates.map {
            ScreenSizeItem(it.selected, it.screenDiagonalSize, it.alternative, viewState.sizeViewStates.size, context, viewState.arInput, sheetActions)
        })
        // A null type list maps to an empty one, so the type list is emptied rather than left
        // showing old cards.
        types.update(viewState.alternativesForTypes.orEmpty().map {
            // String resources are resolved to text here, while the image stays a resource id.
            TelevisionTypeItem(
                TelevisionTypeItem.TelevisionTypeViewState(it.type.image, getString(it.type.title), getString(it.type.descriptionRes), it.selected),
                it.alternative,
                viewState.arInput,
                sheetActions
            )
        })
    }

    /** What the sheet shows: the size pills, and for a generic input the type cards (null: none). */
    @Parcelize
    data class ViewState(
        val arInput: ARInput,
        val sizeViewStates: List<ScreenSizeWithAlternative>,
        val alternativesForTypes: List<TypeWithAlternative>?
    ) : Parcelable {
        /**
         * The flag marks the size currently being shown.
         */
        @Parcelize
        data class ScreenSizeWithAlternative(
            val screenDiagonalSize: ScreenSizeViewState,
            val alternative: TelevisionAlternative,
            val selected: Boolean
        ) : Parcelable

        @Parcelize
        data class TypeWithAlternative(
            val type: TelevisionType,
            val alternative: TelevisionAlternative,
            val selected: Boolean
        ) : Parcelable
    }

    /** A type card's picture, title and description. */
    @Parcelize
    data class TelevisionType(
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val descriptionRes: Int
    ) : Parcelable

    /**
     * The when in onStart covers both subclasses, so a new action type must also be handled there.
     */
    internal sealed class SheetAction {
        data class ScreenSizeClick(val item: ScreenSizeItem, val position: Int) : SheetAction()
        data class TelevisionTypeClick(val alternative: TelevisionAlternative) : SheetAction()
    }
}
