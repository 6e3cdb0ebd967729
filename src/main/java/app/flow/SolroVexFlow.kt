package app.flow

import app.quincy2.VisitReason
import kotlinx.coroutines.flow.Flow

/**
 * A store area's visit reasons.
 */
typealias SolroVexFlow = Flow<List<VisitReason>>
