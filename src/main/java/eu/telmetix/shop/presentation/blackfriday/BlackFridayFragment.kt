/*
 * A fragment screen that lists Black Friday items under a button and sends every user action to a
 * view model as an intent. Dependencies are injected in onAttach. onCreate restores the last
 * rendered view state from the bundle, or falls back to Initial. onViewCreated starts confetti,
 * attaches the list, observes state and navigation, and fetches only on a fresh state. Click
 * streams live from onStart to onStop, and render records each state so onSaveInstanceState can
 * persist it.
 */
package eu.telmetix.shop.presentation.blackfriday

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import eu.telmetix.designsystem.molecules.toolbar.ToolbarEvent
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentBlackFridayBinding
import javax.inject.Inject

class BlackFridayFragment :
    Fragment(R.layout.fragment_black_friday) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BlackFridayViewModel>

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var blackFridayStore: BlackFridayStore

    @Inject
    lateinit var mireNorManager: MireNorManager

    private val binding: FragmentBlackFridayBinding by viewBinding(FragmentBlackFridayBinding::bind)

    private val viewModel: BlackFridayViewModel by viewModels { viewModelFactory }

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val itemDecoration = SpacingItemDecoration()
    private val disposables = CompositeDisposable()
    /**
     * Shared by every ItemGroup built in render. It is subscribed only between onStart and onStop,
     * and a PublishSubject does not replay, so events emitted while stopped are lost.
     */
    private val eventSubject = PublishSubject.create<ItemClickEvent>()

    /**
     * Holds the last state given to render. onCreate always sets it before onViewCreated reads it.
     */
    private lateinit var currentViewState: BlackFridayViewState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the viewModels delegate is first read, since the factory is lateinit and
        // would throw if accessed uninitialized.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            prepareInstanceState()
            it.getParcelable<BlackFridayViewState>(STATE_KEY)?.let { viewState ->
                currentViewState = viewState
            }
        }

        // Covers both a first launch (null bundle) and a bundle that has no stored state under
        // STATE_KEY.
        if (!::currentViewState.isInitialized) {
            currentViewState = BlackFridayViewState.Initial
        }
    }

    override fun onDestroyView() {
        // The adapter and itemDecoration are fragment fields reused by the next view, so they are
        // detached from this RecyclerView before it goes away.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = null
            removeItemDecoration(itemDecoration)
            adapter = null
        }
        notificationManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed(BlackFridayIntent.Screen.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        prepareInstanceState()
        // Persists whatever render last received, so a recreated fragment can hand it back to the
        // view model.
        outState.putParcelable(STATE_KEY, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            (toolbar.intents.ofType<ToolbarEvent.Click>())
                .subscribe(::onToolbarClick)
                .addTo(disposables)

            eventSubject.subscribe(::onItemClick)
                .addTo(disposables)

            button.clicks()
                .subscribe(::onButtonClick)
                .addTo(disposables)
        }
    }

    override fun onStop() {
        // clear rather than dispose keeps the CompositeDisposable usable, so the next onStart can
        // add subscriptions again.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Konfetti animation
        if (mireNorManager.isEnabled(Feature.USE_BLACK_FRIDAY_CONFETTI)) {
            // The feature flag only chooses the palette: theme primary, accent and secondary
            // colors here, or the three blue attributes below. Root and store are the same in both
            // branches.
            val colors = listOf(
                ThemeUtils.getColorAttr(binding.root, R.attr.coolcompass_colorPrimary),
                ThemeUtils.getColorAttr(binding.root, R.attr.coolcompass_colorAccent),
                ThemeUtils.getColorAttr(binding.root, R.attr.coolcompass_colorSecondary)
            )

            startConfetti(
                root = binding.root,
                store = blackFridayStore,
                colors = colors
            )
        } else {
            val colors = listOf(
                ThemeUtils.getColorAttr(binding.root, R.attr.telmetix_color_primary_light_blue),
                ThemeUtils.getColorAttr(binding.root, R.attr.telmetix_color_primary_electric_blue),
                ThemeUtils.getColorAttr(binding.root, R.attr.telmetix_color_primary_climber_blue)
            )

            startConfetti(
                root = binding.root,
                store = blackFridayStore,
                colors = colors
            )
        }

        // Format the RecyclerView
        with(binding.recyclerView) {
            addItemDecoration(itemDecoration)
            // The qualified this is required because, inside with(recyclerView), a bare adapter
            // would name the RecyclerView's own property.
            adapter = this@BlackFridayFragment.adapter
        }

        with(viewModel) {
            observe(viewState, ::render)
            observe(navigation, ::navigate)
            restore(state = currentViewState)

            // Fetches only when the restored state is still Initial, so restoring a saved Content
            // state after recreation does not reload.
            if (viewState.value is BlackFridayViewState.Initial) {
                setLoading(BlackFridayLoading)
                fetchBlackFriday()
            }
        }
    }

    private fun render(viewState: BlackFridayViewState) {
        // Recorded before drawing so onSaveInstanceState always saves the state currently on
        // screen.
        currentViewState = viewState

        with(binding) {
            toolbar.setToolbarTitle(R.string.black_friday_title)

            when (viewState) {
                is BlackFridayViewState.Loading -> loader.setVisible(true)
                is BlackFridayViewState.Error -> notificationManager.show(NotificationType.Error)
                is BlackFridayViewState.Content -> {
                    loader.setVisible(false)
                    recyclerView.visible()
                    button.visible()
                    troubleTxt.visible()

                    // Each item is wrapped with the shared eventSubject, which routes its click
                    // events into onItemClick.
                    val items = viewState.items.map { item ->
                        ItemGroup(data = item, eventSubject = eventSubject)
                    }

                    // GroupAdapter.update diffs against the current groups instead of rebuilding
                    // the whole list.
                    adapter.update(items)

                    this@BlackFridayFragment.binding.button.text = viewState.buttonText
                }
            }
        }
    }

    /**
     * Back pops the nav stack. Open forwards the command's url and title to a navigate overload
     * with named arguments.
     */
    private fun navigate(command: BlackFridayNavigationCommand) {
        when (command) {
            is BlackFridayNavigationCommand.Back -> findNavController().navigateUp()
            // When navigating to another destinations
            is BlackFridayNavigationCommand.Open -> navigate(destinationUri = command.url, title = command.title)
        }
    }

    private fun onToolbarClick(event: ToolbarEvent.Click) {
        // Back clicks are not handled locally. They go to the view model as an intent, and any
        // resulting move returns through the navigation observer.
        viewModel.onResumed(BlackFridayIntent.Screen.BackClicked)
    }

    private fun onItemClick(event: ItemClickEvent) {
        viewModel.onResumed(BlackFridayIntent.ItemClicked(event))
    }

    private fun onButtonClick(click: Unit) {
        viewModel.onResumed(BlackFridayIntent.ButtonClicked)
    }

    private companion object {
        /**
         * Bundle key under which the view state is saved and read back.
         */
        const val STATE_KEY = "KEY_STATE"
    }
}
