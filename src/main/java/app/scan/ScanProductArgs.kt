/*
 * A marker interface with no members; any implementer is a UiEffect.
 */
package app.scan

import app.mvi.UiEffect

interface ScanProductArgs : UiEffect
