package app.instore

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Timer class to manage the display time of the ticket
 */
class RemoveTicketTimer(private val viewModel: InStoreViewModel) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * After the 5 s countdown, clears the stored check-in and reloads it, so the ticket leaves the
     * screen.
     */
    override fun onFinish() {
        // Runs in the view model's scope, so the work is cancelled once that scope ends.
        viewModel.viewModelScope.launch {
            viewModel.checkInStorageWriter.clear()
            viewModel.loadInStoreCheckIn()
        }
    }
}
