package com.bumptech.glide.load;

import dc.BufferedMarkStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import qc.BufferCloser;
import xb.BytePool;

/**
 * A class for calling all the registered {@link com.bumptech.glide.load.ImageHeaderParser}s and
 * returning the first result if there is one or {@code -1} or {@link
 * com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if there is none.
 */
public final class ImageHeaderParserUtils {

  // Read limit kept while the parsers inspect the marked stream.
  private static final int MARK_POSITION = 5 * 1024 * 1024;

  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
      BytePool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }


    InputStream toRestore;
    if (!is.markSupported()) {
      toRestore = new BufferedMarkStream(is, byteArrayPool);
    } else
      toRestore = is;
    toRestore.mark(MARK_POSITION);

    int result = -1;

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getOrientation(toRestore, byteArrayPool);
      } finally {
        toRestore.reset();
      }
      if (result != -1) {
        break;
      }
    }

    return result;
  }

  /** Identical to {@link #getOrientation(List, InputStream, BytePool)} but for type. */
  public static ImageHeaderParser.ImageType getImageTypeFromStream(List<ImageHeaderParser> parsers, InputStream is,
      BytePool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }


    InputStream toRestore;
    if (!is.markSupported()) {
      toRestore = new BufferedMarkStream(is, byteArrayPool);
    } else
      toRestore = is;
    toRestore.mark(MARK_POSITION);

    ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(toRestore);
      } finally {
        toRestore.reset();
      }
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }

    return result;
  }

  /**
   * Identical to {@link #getImageTypeFromStream(List, InputStream, BytePool)} but for type with a
   * {@link ByteBuffer}.
   */
  public static ImageHeaderParser.ImageType
      getImageTypeFromBuffer(List<ImageHeaderParser> parsers, ByteBuffer buffer)
          throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(buffer);
      } finally {
        BufferCloser.rewind(buffer);
      }
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }

    return result;
  }
}
