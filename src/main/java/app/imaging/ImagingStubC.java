/*
 * Declares an empty final class, holding no fields or methods.
 */
package app.imaging;

public final class ImagingStubC {
}
