/*
 * Runs a set of actions for a prepared schedule and also serves as a property delegate that keeps
 * a registry's entry list in step with one held entry. Both roles read the same current field, so
 * whatever the delegate last stored is what execute casts and passes to runActions.
 */
package app.automation.action

import app.actions.ActionRunner
import app.actions.runActions
import app.automation.registry.Registry
import app.automation.registry.RegistryEntry
import app.automation.registry.RegistryItem
import app.automation.schedule.ExecuteResult
import app.automation.schedule.PreparedSchedule
import app.json.ActionData
import kotlin.reflect.KProperty

class ActionAutomationExecutor {
    // Backing value shared by execute and the delegated property accessors
    @JvmField
    var current: Any? = null

    suspend fun execute(data: ActionData, preparedSchedule: PreparedSchedule): Enum<*> {
        // When the schedule says not to run, nothing runs, yet the result is still FINISHED, the
        // same as after a run.
        if (!preparedSchedule.shouldExecute) {
            return ExecuteResult.FINISHED
        }
        runActions(current as ActionRunner, data.asMap().toHashMap(), 6)
        return ExecuteResult.FINISHED
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): RegistryEntry? {
        return current as RegistryEntry?
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val entries = (thisRef as Registry).entries
        val newValue = value as RegistryItem?
        if (current as RegistryEntry? != newValue) {
            (current as RegistryEntry?)?.let { entries.remove(it) }
            current = newValue as RegistryEntry?
            if (newValue != null) {
                entries.add(newValue)
            }
        }
    }
}
