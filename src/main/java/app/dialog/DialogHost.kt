package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.concurrent.atomic.AtomicInteger

class DialogHost(
    override val dialogState: DialogState,
    private val cancellable: Boolean,
) : DialogHostApi {

    override val scope: DialogScope = DialogScope(this)

    val contents = SnapshotStateMap<Int, () -> Unit>()
    private val nextId = AtomicInteger(0)
    val visibilityById = SnapshotStateMap<Int, Boolean>()
    private val nextToken = AtomicInteger(0)

    @Composable
    override fun showDialog(
        dialogContent: () -> Unit
    ) {
        // Keeps the same id across recompositions and saved state restores
        val id = rememberSaveable { nextId.getAndIncrement() }
        // Register content and return disposable handle
        DisposableEffect(dialogContent) {
            // Registered inside the effect rather than during composition, and keyed on
            // dialogContent, so a recomposition with a new lambda replaces the stored one.
            contents[id] = dialogContent
            // DisposableEffect must return a disposable result; this registration is disposed when
            // showDialog leaves composition.
            DialogRegistration(this@DialogHost, id)
        }
    }
}
