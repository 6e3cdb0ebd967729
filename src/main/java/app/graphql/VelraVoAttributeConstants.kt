package app.graphql

import app.analytics.core.r0_2

object VelraVoAttributeConstants {

    /**
     * Built once, when this object is first accessed.
     */
    val key = r0_2("VelraVoAttribute")

    // key under the names that other files give it.
    val definition get() = key
}
