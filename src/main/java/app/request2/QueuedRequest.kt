package app.request2

import app.analytics.core.e_2
import app.analytics.core.s0_2

/** Outcome carrying the [request] it refers to. */
class QueuedRequest<D : s0_2.a_2>(
    val request: e_2<D>,
) : Outcome
