/*
 * Converts a Total to and from a single total field, and also offers it under the GasConsumption
 * names through the typealias and the extra methods. b fills total from the reader until a result
 * other than 0 ends the loop, and a always writes the key. The readTotal and readGasConsumption
 * methods forward to the same read call, and the writeTotal and writeGasConsumption methods
 * forward to the same write call, so each pair behaves the same.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The GasConsumption fragment's adapter (its data is [Total]) under the name its readers give it. */
typealias GasConsumptionAdapter = TotalAdapter

object TotalAdapter : a_2<Total> {
    /**
     * Holds only total, and branch 0 below matches this one entry.
     */
    val totalNames = listOf("total")

    override fun b(reader: f_2, customScalarAdapters: b0_2): Total {
        var total: Double? = null

        while (true) {
            when (reader.L1(totalNames)) {
                0 -> total = b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return Total(total)
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: Total) {
        with(writer) {
            D("total")
            b_2.j.a(writer, customScalarAdapters, value.total)
        }
    }

    // read and write under the names that other files give them.
    fun readTotal(reader: JsonReader, customScalarAdapters: b0_2): Total = read(reader, customScalarAdapters)

    fun writeTotal(writer: JsonWriter, customScalarAdapters: b0_2, value: Total) =
        write(writer, customScalarAdapters, value)
    fun readGasConsumption(reader: JsonReader, customScalarAdapters: b0_2): Total = read(reader, customScalarAdapters)
    fun writeGasConsumption(writer: JsonWriter, customScalarAdapters: b0_2, value: Total) = write(writer, customScalarAdapters, value)
}
