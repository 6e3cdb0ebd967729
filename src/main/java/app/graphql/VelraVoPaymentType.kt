/*
 * Payment types MONTHLY and ONE_TIME; f0_2 lists both but not UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class VelraVoPaymentType(val rawValue: String) {
    MONTHLY("MONTHLY"),
    ONE_TIME("ONE_TIME"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = f0_2("VelraVoPaymentType", listOf("MONTHLY", "ONE_TIME"))
    }
}
