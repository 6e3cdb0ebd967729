package eu.telmetix.shop.presentation.gartatec.darkmode

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eu.telmetix.shop.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The dark mode setting of the built [DarkModeViewModel] under the main graph's name
 * (`DarkModeFragment.kt` beside it is another version, over RxJava 2 disposables and a toolbar
 * the tree lacks): the three theme modes as the project's [DarkModeItem] rows, the chosen one
 * marked; a tap stores and applies the mode.
 */
class DarkModeFragment : Fragment(R.layout.fragment_dark_mode) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DarkModeViewModel>

    internal val viewModel by viewModels<DarkModeViewModel> { viewModelFactory }

    private val itemClicks = PublishRelay.create<DarkModeItemAction>()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    private var clicks: Disposable? = null

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.view_dark_mode_content).adapter = adapter
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.update(state.content.darkModeOptions.map { DarkModeItem(it, itemClicks) })
        }
        viewModel.events.observe(viewLifecycleOwner) { command ->
            when (command) {
                DarkModeNavigationCommand.Back -> findNavController().navigateUp()
            }
        }
        // A switch between light and dark recreates the activity, whose start marks the stored mode.
        clicks = itemClicks.ofType(DarkModeItemAction.ItemClicked::class.java)
            .subscribe { viewModel.handleAction(DarkModeEvent.ChangeDarkModeSetting(it.id)) }
    }

    override fun onDestroyView() {
        clicks?.dispose()
        super.onDestroyView()
    }

    /** The state is rebuilt on each start, so the list reflects the stored setting. */
    override fun onStart() {
        super.onStart()
        viewModel.setState(viewModel.buildViewState())
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(DarkModeEvent.Lifecycle.Resume)
    }
}
