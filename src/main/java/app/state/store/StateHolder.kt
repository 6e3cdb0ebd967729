/*
 * Keeps a mutable key-value state copied from the initial map, and pushes each update to any
 * observable registered for that key in either lookup table.
 */
package app.state.store

import xm1.e1_2

class StateHolder(initialState: Map<String, Any?>) {

    val state = initialState.toMutableMap()
    val observers = mutableMapOf<Any, Any>()
    val liveDataByKey = mutableMapOf<String, e1_2<Any?>>()
    val fallbackLiveDataByKey = mutableMapOf<String, e1_2<Any?>>()
    val stateBinding = StateBinding(this)

    fun update(value: Any?, key: String) {
        // The map is written first, so a key with no registered observable still records its
        // value, and a later update overwrites it.
        state[key] = value
        liveDataByKey[key]?.value = value
        fallbackLiveDataByKey[key]?.value = value
    }
}
