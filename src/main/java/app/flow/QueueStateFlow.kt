package app.flow

import app.quincy2.QueueDetail
import kotlinx.coroutines.flow.Flow

/**
 * The state of the user's place in a store's queue; null while the user is checked in nowhere.
 */
typealias QueueStateFlow = Flow<QueueDetail?>
