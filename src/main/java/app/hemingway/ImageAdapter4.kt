/*
 * Converts a HemingwayStoreEvents.Image made of an Image1 value and a nullable label. The Image1
 * value is read and written through IdentifiedAdapter, wrapped by bb.b_2.c.
 */
package app.hemingway

import app.hemingway.HemingwayStoreEvents.Image
import app.hemingway.HemingwayStoreEvents.Image1 as HighResImage

public object ImageAdapter4 : bb.a_2<Image> {
  /**
   * In b, index 0 in this list selects image and index 1 selects label.
   */
  public val RESPONSE_NAMES: List<String> = listOf("image", "label")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      Image {
    var image: HighResImage? = null
    var label: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> image = bb.b_2.c(
          IdentifiedAdapter,
          true
        ).b(reader, customScalarAdapters)
        1 -> label = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only image is checked here; a missing label stays null in the result.
    if (image == null) {
      bb.g_2.b(reader, "image")
    }
    return Image(
      image = image,
      label = label,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: Image,
  ) {
    val obj = value as Image
    writer.D("image")
    bb.b_2.c(IdentifiedAdapter, true).a(writer, customScalarAdapters,
        obj.image)
    writer.D("label")
    bb.b_2.i.a(writer, customScalarAdapters, obj.label)
  }
}
