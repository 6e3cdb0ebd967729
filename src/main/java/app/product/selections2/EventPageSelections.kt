/*
 * Describes what to read for a store events block, with eventsSelections at the bottom as the
 * root: the block id and title plus an events entry whose items use eventFieldSelections. Each
 * event gathers text, date, time, price and registration fields, plus a call to action and an
 * image. The image goes two levels down, through imageSelections to cdnImageSelections and then to
 * LargeImageUrlSelections. The lists are declared leaf first, since each later list refers to
 * earlier ones.
 */
package app.product.selections2

import app.graphql.BooleanScalarType
import app.graphql.DateScalarType
import app.graphql.FloatScalarType
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwayStoreEventsBlockEventKey
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StoreEventType
import app.graphql.StringScalarTypes
import app.graphql.TimeScalarType
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object EventPageSelections {
    /**
     * Public, and matches the call-to-action lists in the other section objects; here it is nested
     * under the ctaLink entry rather than under one named callToAction.
     */
    val callToActionSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayCallToActionV3",
            listOf("HemingwayCallToActionV3"),
            emptyList(),
            LinkSelections.rootSelections,
        ),
    )

    /**
     * Differs from the CDN image lists in the other section objects in two ways: it also asks for
     * the image id, and it takes LargeImageUrlSelections rather than MediumImageUrlSelections.
     */
    private val cdnImageSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "CDNImage",
            listOf("CDNImage"),
            emptyList(),
            LargeImageUrlSelections.selections,
        ),
    )

    /**
     * Pairs the CDN image with a text label; the image key goes through v_2.b here, whereas the
     * cdnImage entries in the other section objects use ImageRequestParameters.cdnImageKey as it
     * is.
     */
    private val imageSelections: List<z_2> = listOf(
        t_2(
            "image",
            v_2.b(ImageRequestParameters.cdnImageKey),
            null,
            emptyList(),
            emptyList(),
            cdnImageSelections,
        ),
        t_2(
            "label",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Per-event fields, where only ctaLink and image nest further lists; dates and times come as
     * separate start and end entries, each typed by its own scalar from app.graphql.
     */
    private val eventFieldSelections: List<z_2> = listOf(
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "type",
            StoreEventType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "description",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "startDate",
            DateScalarType.scalarType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "endDate",
            DateScalarType.scalarType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "startTime",
            TimeScalarType.scalarType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "endTime",
            TimeScalarType.scalarType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "additionalInfo",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "price",
            FloatScalarType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "mandatoryRegistration",
            BooleanScalarType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "ctaLink",
            HemingwayCallToActionV3Types.type,
            null,
            emptyList(),
            emptyList(),
            callToActionSelections,
        ),
        t_2(
            "image",
            HemingwayImageConstants.key,
            null,
            emptyList(),
            emptyList(),
            imageSelections,
        ),
    )

    /**
     * The events key is passed through v_2.a before eventFieldSelections is nested under it, as
     * the columns entry does in EntranceSectionSelections.
     */
    val eventsSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "events",
            v_2.a(HemingwayStoreEventsBlockEventKey.key),
            null,
            emptyList(),
            emptyList(),
            eventFieldSelections,
        ),
    )
}
