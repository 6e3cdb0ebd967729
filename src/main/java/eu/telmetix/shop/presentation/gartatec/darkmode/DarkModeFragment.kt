/*
 * Shows a list of theme options and forwards the user's input to DarkModeViewModel through
 * handleAction. Row clicks travel from each DarkModeItem through the itemClicks relay and become
 * ChangeDarkModeSetting. A toolbar navigation click becomes Dismiss. These Rx subscriptions live
 * from onStart to onStop. LiveData view state rebuilds the adapter's rows, and a Back navigation
 * command navigates up.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.common2.ViewModelFactory
import app.attributes.DividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentDarkModeBinding
import app.ui.confetti.hideKeyboard
import extensions.observeLiveData
import injection.inject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rxutils.disposedBy

/**
 * The user can change the app's UI theme in the following fragment.
 */
class DarkModeFragment : Fragment(R.layout.fragment_dark_mode) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DarkModeViewModel>
    /**
     * Created lazily, so viewModelFactory must be injected before the first access.
     */
    private val viewModel by viewModels<DarkModeViewModel> { viewModelFactory }
    /**
     * One relay is shared by every row, so all row clicks arrive on a single stream that is
     * subscribed to in onStart.
     */
    private val itemClicks = PublishRelay.create<DarkModeItemAction>()
    private val binding by viewBinding(FragmentDarkModeBinding::bind)
    private val disposables = CompositeDisposable()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the factory is set before anything can touch
        // viewModel.
        inject()
        super.onAttach(context)
    }

    override fun onResume() {
        // The resume event is sent before the superclass handles onResume.
        viewModel.handleAction(DarkModeEvent.Lifecycle.Resume)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The state is recomputed on every start, so changes made while the screen was stopped are
        // shown again.
        viewModel.updateState(viewModel.createState())

        itemClicks.ofType(DarkModeItemAction.ItemClicked::class.java)
            .subscribe { viewModel.handleAction(DarkModeEvent.ChangeDarkModeSetting(it.id)) }
            .disposedBy(disposables)
        disposables.add(
            binding.viewDarkModeToolbar.intents.ofType(ToolbarIntent.NavigationClicked::class.java)
                .subscribe { viewModel.handleAction(DarkModeEvent.Dismiss) }
        )
    }

    override fun onStop() {
        // clear rather than dispose, because a disposed CompositeDisposable would reject the
        // subscriptions added again in the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData observers are added once per view; they end with it.
        observeLiveData(viewModel.navigation) { navigationCommand ->
            when (navigationCommand) {
                DarkModeNavigationCommand.Back -> findNavController().navigateUp()
            }
        }

        observeLiveData(viewModel.viewState) {
            // update diffs the new rows against the old ones, using DarkModeItem.isSameAs to match
            // rows by theme mode.
            adapter.update(it.content.darkModeOptions.map { item ->
                DarkModeItem(
                    item,
                    itemClicks
                )
            })
        }

        binding.apply {
            viewDarkModeContent.addItemDecoration(DividerDecoration(true))
            viewDarkModeContent.adapter = adapter
            viewDarkModeToolbar.apply {
                hideKeyboard()
                render(
                    ToolbarMolecule.Config(
                        titleTextId = R.string.dark_mode_title
                    )
                )
            }
        }
    }
}
