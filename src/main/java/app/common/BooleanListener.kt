package app.common

import app.content.model.LambdaSuspend
import xm1.g_2

/**
 * Marker type that fixes the LambdaSuspend type argument to g_2 of Boolean.
 */
interface BooleanListener : LambdaSuspend<g_2<Boolean>>
