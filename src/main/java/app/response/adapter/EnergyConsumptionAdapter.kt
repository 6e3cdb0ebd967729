/*
 * Reads and writes one polymorphic total entry. The "__typename" field is read first, then each
 * fragment whose condition holds reads the same object again through its own adapter. Gas
 * consumption needs only a type match through SetMatchUtil.matches. Each of the other six
 * fragments also needs a named directive condition, joined with ConditionBuilder.and and checked
 * against typeNames and adapterKeys from customScalarAdapters. Fragments whose condition fails
 * stay null. toJson writes "__typename" and then lets every non-null fragment write its fields
 * into the same object, in the order fromJson reads them.
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.ConditionBuilder
import app.analytics.core.ConditionBuilder.ConditionalEvaluator
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.electricity.ElectricityConsumptionAdapter
import app.electricity.ElectricityProductionAdapter
import app.electricity.ElectricityUsageCostAdapter
import app.electricity.GasConsumptionAdapter
import app.electricity.GasUsageCostAdapter
import app.elvolor.models.FreeDryingAdapter
import app.elvolor.models.FreeWashingAdapter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import json.JsonReader2
import json.JsonWriter
import meterreadings.MeterReadingsQuery.Total

object EnergyConsumptionAdapter : ResponseAdapter<Total> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Total {
        // typeNames and adapterKeys come from customScalarAdapters. Together with typeName, they
        // are the inputs to every fragment condition below.
        val adapterKeys = customScalarAdapters.adapterKeys
        val typeNames = customScalarAdapters.typeNames
        var typeName: String? = null
        // Only "__typename" is looked for in this pass. A repeated key keeps the last string, and
        // the first other selectName result stops the scan, so each fragment must rewind before it
        // reads.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // No fragment condition can be checked without a type name. An absent "__typename"
        // therefore fails with IllegalStateException rather than returning a Total with every
        // fragment null.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Each matching fragment reads the same object again from its start.
        val gasConsumption = if (SetMatchUtil.matches(
                typeNames, adapterKeys, null,
                typeName, ConditionBuilder.typeCondition("GasConsumption")
            )) {
            // Gas consumption is the only fragment gated by a type condition alone. It is read
            // whenever SetMatchUtil.matches accepts typeName, with no directive to switch it off.
            reader.rewind()
            GasConsumptionAdapter.readGasConsumption(reader, customScalarAdapters)
        } else null
        // Both conditions must hold. For example, with typeName "ElectricityConsumption" this
        // fragment is read only if "includeElectricityConsumption" also evaluates true; otherwise
        // electricityConsumption is null.
        val electricityConsumption = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("ElectricityConsumption"),
                    ConditionBuilder.directiveCondition("includeElectricityConsumption")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            ElectricityConsumptionAdapter.read(reader, customScalarAdapters)
        } else null
        val electricityProduction = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("ElectricityProduction"),
                    ConditionBuilder.directiveCondition("includeElectricityProduction")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            ElectricityProductionAdapter.read(reader, customScalarAdapters)
        } else null
        // Directive names do not mirror type names. "ElectricityCost" is gated by
        // "includeUsageCost", and "GasCost" below is gated by "includeGasUsageCost".
        val electricityUsageCost = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("ElectricityCost"),
                    ConditionBuilder.directiveCondition("includeUsageCost")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            ElectricityUsageCostAdapter.read(reader, customScalarAdapters)
        } else null
        val gasUsageCost = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("GasCost"),
                    ConditionBuilder.directiveCondition("includeGasUsageCost")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            GasUsageCostAdapter.readGasUsageCost(reader, customScalarAdapters)
        } else null
        val freeWashing = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("SmartDeviceElectricityConsumption"),
                    ConditionBuilder.directiveCondition("includeFreeWashing")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            FreeWashingAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val freeDrying = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("SmartDryingElectricityConsumption"),
                    ConditionBuilder.directiveCondition("includeFreeDrying")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            FreeDryingAdapter.fromJson(reader, customScalarAdapters)
        } else null
        // Total takes the type name followed by the seven fragments in the order they were
        // evaluated. Any fragment whose condition failed is passed as null.
        return Total(
            typeName, gasConsumption, electricityConsumption, electricityProduction,
            electricityUsageCost, gasUsageCost, freeWashing, freeDrying
        )
    }

    /**
     * The type name is always written first. Fragments are not wrapped under a key, so each
     * non-null one adds its fields directly to the current object. Which fragments appear depends
     * only on which are non-null, not on the directive conditions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Total) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.gasConsumption?.let { value1 ->
            GasConsumptionAdapter.writeGasConsumption(writer, customScalarAdapters, value1)
        }
        value.electricityConsumption?.let { value1 ->
            ElectricityConsumptionAdapter.write(
                writer,
                customScalarAdapters,
                value1
            )
        }
        value.electricityProduction?.let { value1 ->
            ElectricityProductionAdapter.write(
                writer,
                customScalarAdapters,
                value1
            )
        }
        value.electricityUsageCost?.let { value1 ->
            ElectricityUsageCostAdapter.write(
                writer,
                customScalarAdapters,
                value1
            )
        }
        value.gasUsageCost?.let { value1 ->
            GasUsageCostAdapter.writeGasUsageCost(writer, customScalarAdapters, value1)
        }
        value.freeWashing?.let { value1 ->
            FreeWashingAdapter.toJson(
                writer,
                customScalarAdapters,
                value1
            )
        }
        value.freeDrying?.let { value1 ->
            FreeDryingAdapter.toJson(
                writer,
                customScalarAdapters,
                value1
            )
        }
    }
}
