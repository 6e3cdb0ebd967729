/*
 * Maps a store event (HemingwayStoreEvents.Event) to and from JSON across twelve nullable fields.
 * toJson writes every key in a fixed order and uses null for missing values, while fromJson
 * accepts keys in any order and fills only those present. Dates and times go through the custom
 * scalar adapters registered for DateScalarType and TimeScalarType, and the event type goes
 * through StoreEventTypeAdapter. ChildCallToActionAdapter handles the nested call to action and
 * ImageAdapter4 the image.
 */
package app.hemingway

import app.hemingway.HemingwayStoreEvents as StoreEvents

import app.graphql.DateScalarType
import app.graphql.StoreEventType
import app.graphql.TimeScalarType
import adapters.StoreEventTypeAdapter as ScalarEnumAdapterH
import app.shop.adapters.ReadUtil
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.LocalDate
import java.time.LocalTime

object EventAdapter : Adapter<StoreEvents.Event> {

    /**
     * Each name's position is the index matched in fromJson, so "price" is 8 and "image" is 11.
     * Reordering this list without changing the when branches would store values in the wrong
     * fields.
     */
    val FIELD_NAMES = listOf(
        "title",
        "type",
        "description",
        "startDate",
        "endDate",
        "startTime",
        "endTime",
        "additionalInfo",
        "price",
        "mandatoryRegistration",
        "ctaLink",
        "image",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoreEvents.Event
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        // nullable() lets an event without a type be written as JSON null.
        ScalarEnumAdapterH.nullable()
            .toJson(writer, customScalarAdapters, value.type)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("startDate")
        // The LocalDate adapter is looked up from customScalarAdapters by scalar type on each
        // call, so a date is written in whatever form the registered adapter produces. The same
        // holds for endDate and for the two LocalTime fields.
        customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.scalarType).nullable()
            .toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.scalarType).nullable()
            .toJson(writer, customScalarAdapters, value.endDate)
        writer.name("startTime")
        customScalarAdapters.responseAdapterFor<LocalTime>(TimeScalarType.scalarType).nullable()
            .toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        customScalarAdapters.responseAdapterFor<LocalTime>(TimeScalarType.scalarType).nullable()
            .toJson(writer, customScalarAdapters, value.endTime)
        writer.name("additionalInfo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInfo)
        writer.name("price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("mandatoryRegistration")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryRegistration)
        writer.name("ctaLink")
        // ctaLink goes through obj(true), which builds the nested object in memory first, and
        // image goes through obj(false), which streams it. Both flags match the ones used when
        // reading.
        ChildCallToActionAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.ctaLink)
        writer.name("image")
        ImageAdapter4.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StoreEvents.Event {
        var title: String? = null
        var type: StoreEventType? = null
        var description: String? = null
        var startDate: LocalDate? = null
        var endDate: LocalDate? = null
        var startTime: LocalTime? = null
        var endTime: LocalTime? = null
        var additionalInfo: String? = null
        var price: Double? = null
        var mandatoryRegistration: Boolean? = null
        var ctaLink: StoreEvents.CtaLink? = null
        var image: StoreEvents.Image? = null
        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // variable null.
        while (true) {
            // Once selectName no longer matches a listed name, the else branch returns the event
            // at once instead of breaking the loop. For {"title":"Workshop","price":12.5} it gives
            // title "Workshop", price 12.5 and null for the other ten fields.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = ScalarEnumAdapterH.nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> description =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Dates are read through ReadUtil.readNullableType rather than through
                // responseAdapterFor as in toJson. The result is cast to LocalDate?, so a
                // registered adapter that returns another type fails here with a
                // ClassCastException.
                3 -> startDate = ReadUtil.readNullableType(
                    customScalarAdapters,
                    DateScalarType.scalarType,
                    reader,
                    customScalarAdapters
                ) as LocalDate?
                4 -> endDate = ReadUtil.readNullableType(
                    customScalarAdapters,
                    DateScalarType.scalarType,
                    reader,
                    customScalarAdapters
                ) as LocalDate?
                5 -> startTime = ReadUtil.readNullableType(
                    customScalarAdapters,
                    TimeScalarType.scalarType,
                    reader,
                    customScalarAdapters
                ) as LocalTime?
                6 -> endTime = ReadUtil.readNullableType(
                    customScalarAdapters,
                    TimeScalarType.scalarType,
                    reader,
                    customScalarAdapters
                ) as LocalTime?
                7 -> additionalInfo =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                9 -> mandatoryRegistration =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> ctaLink = ChildCallToActionAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                11 -> image = ImageAdapter4.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return StoreEvents.Event(
                    title = title,
                    type = type,
                    description = description,
                    startDate = startDate,
                    endDate = endDate,
                    startTime = startTime,
                    endTime = endTime,
                    additionalInfo = additionalInfo,
                    price = price,
                    mandatoryRegistration = mandatoryRegistration,
                    ctaLink = ctaLink,
                    image = image,
                )
            }
        }
    }
}
