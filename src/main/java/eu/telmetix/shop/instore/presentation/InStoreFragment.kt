/*
 * Shows an in-store screen made of a vertical list of feature items and QR and wishlist icons. On
 * view creation it asks the view model to load, renders each view state into the wishlist icon and
 * the list, and turns side effects into navigation. List items are built with actionsSubject, and
 * that same object is subscribed with an ActionConsumer bound to this fragment. The subscription
 * is added to compositeDisposable, whose c() is called in onDestroyView.
 */
package eu.telmetix.shop.instore.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.databinding.FragmentInStoreBinding
import actions.ActionConsumer
import recycler.addDecoration
import adapters.AdapterItem
import adapters.ItemAdapter
import decorations.ItemSpacing
import extensions.observeLiveData as observe
import extensions.onClick
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactoryProvider

class InStoreFragment : Fragment(R.layout.fragment_in_store) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<InStoreViewModel>

    /**
     * Resolved lazily through viewModelFactory, so the lateinit field must be set before the first
     * access in onViewCreated or it throws.
     */
    private val viewModel: InStoreViewModel by viewModels { viewModelFactory }
    private val actionsSubject: iz.a_2<InStoreAction> = iz.a_2()
    private val binding by viewBinding(FragmentInStoreBinding::bind)
    private val adapter = ItemAdapter<AdapterItem>()
    private val compositeDisposable: ny.a_2 = ny.a_2(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which is where viewModelFactory is first read.
        f.c_2.l(this)
    }

    override fun onDestroyView() {
        // Paired with the add in onViewCreated, which adds a new subscription each time the view
        // is recreated.
        compositeDisposable.c()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt.
        viewModel.load()

        with (binding.viewStoreFeatureList) {
            addDecoration(ItemSpacing(1))
            layoutManager = LinearLayoutManager(context)
            adapter = this@InStoreFragment.adapter
        }

        observe(viewModel.sideEffects, ::sideEffect)
        observe(viewModel.viewState, ::render)

        // Subscribe with the default error, completion and subscription handlers
        val subscription = actionsSubject.J(ActionConsumer(this), qy.a_2.e, qy.a_2.c, qy.a_2.d)
        compositeDisposable.b(subscription)

        binding.viewQrIcon.onClick(QrIconClickListener(this))
        binding.viewWishlistIcon.onClick(WishlistIconClickListener(this))
    }

    private fun sideEffect(sideEffect: InStoreSideEffect) {
        // Each destination is a navigation action id with null arguments; side effects not listed
        // are ignored.
        when (sideEffect) {
            InStoreSideEffect.Navigation.ScanProduct -> {
                f.i_2.d(this).m(
                    R.id.actionGlobalScanProductFragment, null, null
                )
            }
            InStoreSideEffect.Navigation.CameraPermission -> {
                f.i_2.d(this).m(
                    R.id.actionGlobalCameraPermissionFragmentInTheStore, null, null
                )
            }
            InStoreSideEffect.Navigation.WishList -> {
                f.i_2.d(this).m(
                    R.id.action_global_WishList, null, null
                )
            }
            else -> Unit
        }
    }

    private fun render(state: InStoreViewState) {
        binding.viewWishlistIcon.setState(state.wishListIconState)
        // Rebuilds the whole list on every state, giving each item actionsSubject, the object
        // subscribed in onViewCreated.
        adapter.value = state.features.map { InStoreItem(it, actionsSubject) }
    }
}
