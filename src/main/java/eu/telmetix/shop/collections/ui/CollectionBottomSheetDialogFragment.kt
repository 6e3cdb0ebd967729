/*
 * Shows a bottom sheet dialog whose view model is built from the id in its navigation arguments,
 * with header and content views created lazily by helpers that receive this fragment. The dialog
 * uses a dedicated bottom sheet style and a show listener that is handed the dialog itself.
 */
package eu.telmetix.shop.collections.ui

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import d10.ViewFactory
import e41.ContentBinder
import eu.telmetix.shop.R
import g40.BottomSheetViewState
import h40.BottomSheetAction
import h40.BottomSheetEffect
import j40.CollectionBottomSheetViewModel
import javax.inject.Inject
import n40.BottomSheetArgs
import n40.BottomSheetShowListener
import vz0.BaseDialogFragment
import vz0.BottomSheetViewModel

class CollectionBottomSheetDialogFragment : BaseDialogFragment<
    BottomSheetViewState,
    BottomSheetAction,
    BottomSheetEffect,
    >() {

    @Inject lateinit var viewModelFactory: CollectionBottomSheetViewModel.ViewModelFactory

    private val argsLazy = navArgs<BottomSheetArgs>()

    override fun createViewModel(): BottomSheetViewModel {
        // Reading argsLazy.value parses the fragment arguments on first use and throws if none
        // were set.
        return viewModelFactory.create(argsLazy.value.id)
    }

    private val headerLazy = lazy(ViewFactory(2, this))

    override val contentLazy = lazy(ContentBinder(2, this))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
        setOnShowListener(BottomSheetShowListener(this))
    }
}
