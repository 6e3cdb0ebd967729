package app.common

import app.content.model.LambdaSuspend
import kotlinx.coroutines.flow.Flow

/**
 * Marker type that fixes the LambdaSuspend type argument to Flow of Boolean.
 */
interface BooleanListener : LambdaSuspend<Flow<Boolean>>
