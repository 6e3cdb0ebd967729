/*
 * Drives the accessory categories screen: it builds or restores a view state, draws the toolbar,
 * sets up a grid list, and while started hands each state emitted by the presenter to a renderer.
 * On first creation the state comes from the navigation arguments; after recreation it comes from
 * the saved bundle. onCreate must run before onViewCreated and onStart, since both read
 * currentViewState. Subscriptions exist only between onStart and onStop.
 */
package eu.telmetix.shop.presentation.product.accessories.categories

import accessorycategories.AccessoryCategoriesFragmentArgs
import accessorycategories.AccessoryCategoriesView
import accessorycategories.AccessoryCategoriesViewState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentAccessoryCategoriesBinding
import helpers.AppHelpers
import instancestate.InstanceStateTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import notifications.NotificationManager
import notifications.NotificationModel
import render.ViewStateRenderer
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The presenter casts its view to this class and reads binding and adapter directly, so those
 * members must stay visible to it.
 */
internal class AccessoryCategoriesFragment :
    Fragment(R.layout.fragment_accessory_categories),
    AccessoryCategoriesView {
        /**
         * Read lazily, and only when no saved state exists.
         */
        val viewState: AccessoryCategoriesFragmentArgs by navArgs()

        lateinit var currentViewState: AccessoryCategoriesViewState

        val events = iz.a_2<NotificationModel.Event>()

        @Inject
        lateinit var presenter: AccessoryCategoriesPresenter

        @Inject
        lateinit var navigator: NotificationManager

        val binding by viewBinding(FragmentAccessoryCategoriesBinding::bind)

        /**
         * The same instance is the source for the presenter's item click stream, so replacing it
         * would cut off category clicks.
         */
        val adapter = gh.d_2<gh.g_2>()

        private val compositeDisposable = CompositeDisposable()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            AppHelpers.inject(this)
            // A saved bundle takes precedence: after a rotation the parcelled state is used and
            // the navigation arguments are ignored.
            currentViewState = savedInstanceState?.getParcelable(KEY_STATE) ?: AccessoryCategoriesViewState(
                productId = viewState.productId,
                toolbarState = ToolbarMolecule.ViewState(
                    titleRes = R.string.accessory_categories_title,
                ),
                preselectedFilterId = viewState.preselectedFilterId,
            )
        }

        override fun onSaveInstanceState(outState: Bundle) {
            InstanceStateTracker.onSaveInstanceState(this)
            // Stored under KEY_STATE so onCreate can restore it.
            outState.putParcelable(KEY_STATE, currentViewState)
            super.onSaveInstanceState(outState)
        }

        override fun onStart() {
            super.onStart()
            // Each start builds a new stream seeded with currentViewState; it is torn down in
            // onStop.
            presenter.observeState(currentViewState)
                .subscribe(ViewStateRenderer(this)).addTo(compositeDisposable)
        }

        override fun onStop() {
            // clear rather than dispose keeps the container usable, because a disposed
            // CompositeDisposable would immediately dispose the subscription added on the next
            // onStart.
            compositeDisposable.clear()
            super.onStop()
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            with(binding) {
                viewAccessoryCategoriesToolbar.render(currentViewState.toolbarState)
                // When there is no context the list setup is skipped.
                context?.let {
                    viewAccessoryCategoriesList.apply {
                        layoutManager = GridLayoutManager(
                            it,
                            it.resources.getInteger(R.integer.accessory_group),
                        )
                        // The qualified this is required because inside apply, adapter would refer
                        // to the RecyclerView's own property.
                        adapter = this@AccessoryCategoriesFragment.adapter
                    }
                }
            }
        }

        companion object {
            private const val KEY_STATE = "KEY_STATE"
        }
    }
