/*
 * Reads and writes a SyviTroOverrideFragment from the uuid and active fields, keeping uuid
 * optional and active required. OverrideAdapter calls both b and a, so changes here alter how
 * every Override is read and written.
 */
package app.charging

import app.analytics.core.b0_2

object SyviTroOverrideFragmentAdapter : bb.a_2<SyviTroOverrideFragment> {
    val RESPONSE_NAMES = listOf("uuid", "active")
    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): SyviTroOverrideFragment {
        var uuid: String? = null
        var active: Boolean? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    uuid = bb.b_2.i.b(reader, customScalarAdapters)
                }
                1 -> {
                    active = bb.b_2.f.b(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // a missing required field throws
        return SyviTroOverrideFragment(
            uuid = uuid,
            active = active ?: bb.g_2.b(reader, "active"),
        )
    }

    /**
     * Writes uuid and then active, the same names and order as RESPONSE_NAMES.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: SyviTroOverrideFragment) {
        writer.D("uuid")
        bb.b_2.i.a(writer, customScalarAdapters, value.uuid)
        writer.D("active")
        bb.b_2.f.a(writer, customScalarAdapters, value.active)
    }
}
