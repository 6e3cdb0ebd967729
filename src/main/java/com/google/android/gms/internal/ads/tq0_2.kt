package com.google.android.gms.internal.ads

import app.common2.BuildType

/** The debug tool's reading of a stored environment name (DebugFragment: `tq0_2.c(environment).name`). */
class tq0_2 {
    companion object {
        /** The build type whose build name is [name]; an unknown name is release's, as [BuildType.fromString] reads it. */
        @JvmStatic
        fun c(name: String): BuildType = BuildType.fromString(name)
    }
}
