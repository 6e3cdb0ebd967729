/*
 * Shows a bottom sheet dialog whose view is inflated from a fixed layout, with a view binding
 * bound to that view and a view model built lazily from a factory that callers supply.
 */
package eu.telmetix.shop.multidiscriminantselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.multidiscriminantselector.databinding.FragmentMultiDiscriminationBottomSheetBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class MultiDiscriminationBottomSheet: BottomSheetDialogFragment() {
    /**
     * Not injected here, so it has to be assigned before viewModel is first read; otherwise
     * reading the lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only on the first access, so that is when viewModelFactory is read.
     */
    private val viewModel: MultiDiscriminationViewModel by viewModels { viewModelFactory }

    private val binding: FragmentMultiDiscriminationBottomSheetBinding by viewBinding(FragmentMultiDiscriminationBottomSheetBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.fragment_multi_discrimination_bottom_sheet, container, false)
}
