/*
 * Reads and writes one element of a data point's "y" list. It checks the same fragments as
 * EnergyConsumptionAdapter plus a dynamic electricity price fragment. After "__typename" is read,
 * gas consumption is accepted by type alone through SetMatchUtil.matches. Each of the other seven
 * needs a type condition and a directive condition that must both evaluate true for typeName,
 * typeNames and adapterKeys. Each accepted fragment rewinds the reader and reads the whole object
 * with its own adapter; rejected ones stay null. toJson writes "__typename" and then every
 * non-null fragment into the same object.
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.ConditionBuilder
import app.analytics.core.ConditionBuilder.ConditionalEvaluator
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.electricity.DynamicElectricityPriceAdapter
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
import meterreadings.MeterReadingsQuery.Y

object EnergyDetailsAdapter : ResponseAdapter<Y> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Y {
        val adapterKeys = customScalarAdapters.adapterKeys
        val typeNames = customScalarAdapters.typeNames
        var typeName: String? = null
        // This when form behaves like the while loop in the other adapters. Index 0 stores the
        // type name, and any other selectName result breaks out; a repeated "__typename" keeps the
        // last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "__typename" throws IllegalStateException before any fragment is considered,
        // so no Y is built without a type name.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Each matching fragment reads the same object again from its start.
        val gasConsumption = if (SetMatchUtil.matches(
                typeNames, adapterKeys, null,
                typeName, ConditionBuilder.typeCondition("GasConsumption")
            )) {
            // No directive guards gas consumption. Whenever the type matches, it is read
            // regardless of any include flag.
            reader.rewind()
            GasConsumptionAdapter.readGasConsumption(reader, customScalarAdapters)
        } else null
        // Both halves of the and must be true. With typeName "ElectricityConsumption" but
        // "includeElectricityConsumption" false, electricityConsumption stays null and the reader
        // is not rewound for it.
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
        // This fragment exists only in this adapter. With typeName "DynamicElectricityPrice", the
        // price is read only if "includeDynamicPrice" also evaluates true.
        val dynamicElectricityPrice = if (ConditionBuilder.evaluate(
                ConditionBuilder.and(
                    ConditionBuilder.typeCondition("DynamicElectricityPrice"),
                    ConditionBuilder.directiveCondition("includeDynamicPrice")
                ),
                ConditionalEvaluator(typeNames, adapterKeys, null, typeName)
            )) {
            reader.rewind()
            DynamicElectricityPriceAdapter.read(reader, customScalarAdapters)
        } else null
        // The directive for the "ElectricityCost" type is "includeUsageCost", not a name built
        // from the type. Likewise "GasCost" below uses "includeGasUsageCost".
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
        // Washing and drying use separate type names, "SmartDeviceElectricityConsumption" and
        // "SmartDryingElectricityConsumption", and each has its own include directive. They are
        // read through the fromJson entry point of their adapters.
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
        // The arguments follow the evaluation order. The dynamic price sits between electricity
        // production and electricity usage cost, and every fragment whose condition failed is
        // passed as null.
        return Y(
            typeName, gasConsumption, electricityConsumption, electricityProduction,
            dynamicElectricityPrice, electricityUsageCost, gasUsageCost,
            freeWashing, freeDrying
        )
    }

    /**
     * Output is driven only by nullness. A fragment read earlier because its directive held is
     * written again, and one that is null is skipped without re-checking any condition.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Y) {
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
        // The dynamic price is written after production and before usage cost. This matches its
        // position in fromJson and in the Y constructor call.
        value.dynamicElectricityPrice?.let { value1 ->
            DynamicElectricityPriceAdapter.write(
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
