/*
 * Converts a HemingwayCallToActionV3 to and from a JSON object with an optional type and an
 * optional link. fromJson dispatches each name by its index in RESPONSE_NAMES, sending type to
 * ContentTypeEnumAdapter and link to CallToActionAdapter3. toJson writes both names in the same
 * order into the caller's object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayCallToActionTypeV3Enum
import adapters.ContentTypeEnumAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object TypedLinkAdapter2 : ResponseAdapter<HemingwayCallToActionV3> {
   private val RESPONSE_NAMES = listOf<String>(
      "type",
      "link"
   )

   /** The field names under the name that the call-to-action adapters read. */
   val fieldNames: List<String> get() = RESPONSE_NAMES
   
   override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayCallToActionV3 {
      var type: HemingwayCallToActionTypeV3Enum? = null
      var link: HemingwayCallToActionV3.Link? = null
      while (true) {
         when (reader.selectName(TypedLinkAdapter2.RESPONSE_NAMES)) {
            0 -> type = Adapters.nullable(ContentTypeEnumAdapter).fromJson(reader, customScalarAdapters)
            1 -> link = Adapters.nullable(CallToActionAdapter3, true).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Both fields are optional, so a name that is missing or unmatched leaves its field null,
      // and no missingField check is made.
      return HemingwayCallToActionV3(
              type = type,
              link = link
      )
   }
   
   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HemingwayCallToActionV3
   ) {
      writer.run {
         name("type")
         // writer is the same object as the run receiver, so these calls write into the object the
         // caller opened.
         Adapters.nullable(ContentTypeEnumAdapter).toJson(writer, customScalarAdapters, value.type)
         name("link")
         Adapters.nullable(CallToActionAdapter3, true).toJson(writer, customScalarAdapters, value.link)
      }
   }
}
