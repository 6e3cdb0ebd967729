/*
 * Field-less singleton item view state; every reference is one instance.
 */
package app.screen

import app.executor.BaseItemViewState

object ProductScreenDefault : BaseItemViewState()
