package p6

import android.os.Bundle

/**
 * p6.m0_2 is the Navigation library's NavDirections under its short member names: b() is the
 * action id and a() the arguments.
 */
interface m0_2 : androidx.navigation.NavDirections {
    fun a(): Bundle

    fun b(): Int

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
