package quincy

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows the in-store queue's dialogs over the main screen.
 */
class QuincyDialogManager {

    /**
     * Shows that it is the user's turn in the store's queue. Confirming opens the in-store screen;
     * once the dialog goes, however it goes, onDispose runs. Disposing the returned handle closes
     * the dialog.
     */
    fun showYourTurnDialog(
        fragmentManager: FragmentManager,
        onDispose: () -> Unit,
        onInStoreClicked: () -> Unit,
    ): Disposable {
        val dialog = YourTurnDialogFragment()
        dialog.onInStoreClicked = onInStoreClicked
        dialog.onDispose = onDispose
        dialog.show(fragmentManager, YOUR_TURN_DIALOG_TAG)
        return Disposable.fromAction {
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    class YourTurnDialogFragment : DialogFragment() {

        var onInStoreClicked: () -> Unit = {}
        var onDispose: () -> Unit = {}

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.quincy_your_turn_notification_title)
                .setMessage(R.string.quincy_your_turn_description)
                .setPositiveButton(android.R.string.ok) { _, _ -> onInStoreClicked() }
                .create()

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            onDispose()
        }
    }

    private companion object {
        const val YOUR_TURN_DIALOG_TAG = "quincy_your_turn_dialog"
    }
}
