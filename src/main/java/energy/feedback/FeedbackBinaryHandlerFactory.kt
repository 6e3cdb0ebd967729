package energy.feedback

import feedback.FeedbackBinaryInput
import feedback.FeedbackEvent.FeedbackSection
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the binary feedback question of one screen. */
class FeedbackBinaryHandlerFactory {
    fun create() = FeedbackBinaryHandler()
}

/** Asks a screen's binary feedback question ([submit] its id) and takes its answer ([onAction]). */
class FeedbackBinaryHandler {
    private val section = MutableStateFlow<FeedbackSection?>(null)

    fun submit(id: String) {
        section.value = FeedbackSection(id, isAnswered = false)
    }

    fun onAction(@Suppress("UNUSED_PARAMETER") input: FeedbackBinaryInput) {
        section.value = section.value?.copy(isAnswered = true)
    }

    fun flow(): StateFlow<FeedbackSection?> = section
}
