/*
 * Reads and writes the Image wrapper of HemingwaySteppedPropositionsBlock. Its single image field
 * is handled by ImageAdapter7 wrapped through bb.b_2.c with true. b and a build that wrapper with
 * the same arguments, so the read and the write go through one adapter setup.
 */
package app.hemingway

import app.hemingway.HemingwaySteppedPropositionsBlock as SteppedPropositionsBlock

public object ImageWrapperAdapter2 : bb.a_2<SteppedPropositionsBlock.Image> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): SteppedPropositionsBlock.Image {
    var image: SteppedPropositionsBlock.Image1? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          image = bb.b_2.c(ImageAdapter7,
              true).b(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // An image that was never read falls back to bb.g_2.b with the field name.
    return SteppedPropositionsBlock.Image(
        image =
            image ?: bb.g_2.b(reader, "image")
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: SteppedPropositionsBlock.Image,
  ) {
    writer.D("image")
    bb.b_2.c(ImageAdapter7, true)
        .a(writer, customScalarAdapters, value.image)
  }

  val RESPONSE_NAMES: List<String> = listOf("image")
}
