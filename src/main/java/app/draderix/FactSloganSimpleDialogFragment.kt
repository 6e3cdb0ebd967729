/*
 * Builds an AlertDialog around the inflated FactSlogan layout, with a transparent window
 * background and a show listener that receives both the dialog and this fragment. Before the
 * dialog exists, onAttach injects dependencies and requires a Colors argument under
 * "viewStateKey". The constructor's relay and the DialogState values are public, but nothing in
 * this class emits into the relay.
 */
package app.draderix

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.views.bindings.FactSloganBinding
import dagger.android.support.AndroidSupportInjection
import com.jakewharton.rxrelay3.PublishRelay

class FactSloganSimpleDialogFragment(val stateRelay: PublishRelay<DialogState>) : DialogFragment() {

    lateinit var viewState: Colors

    /**
     * Inflated on first access with the fragment's context, so reading it before attach throws.
     */
    val contentView: FactSloganBinding by lazy {
        FactSloganBinding.inflate(LayoutInflater.from(requireContext()))
    }

    sealed class DialogState {

        object Ready : DialogState()

        object Failed : DialogState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(contentView.root)
            .create().apply {
                setOnShowListener(FactSloganShowListener(this, this@FactSloganSimpleDialogFragment))
                // Clears the default window background so only the layout's own drawing shows.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, the order AndroidSupportInjection expects.
        AndroidSupportInjection.inject(this)
        val viewState = arguments?.getParcelable<Colors>("viewStateKey")
        // A missing argument throws IllegalArgumentException here, so viewState is always set once
        // attach completes.
        this.viewState = requireNotNull(viewState) {
            "FactSloganSimpleDialogFragment initialized without a view state argument"
        }
        super.onAttach(context)
    }
}
