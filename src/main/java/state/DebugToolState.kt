package state

/**
 * View state of the debug tool screen. DebugToolViewModel starts without a state and only sends
 * navigation events, so the state carries no values.
 */
class DebugToolState
