/*
 * Declares a single factory method that builds an ArPhotoViewModel from the photo arguments and
 * one of their Content values.
 */
package app.markup;

import arphoto.ArPhotoArgs;
import arphoto.ArPhotoViewModel;

public interface RendererFactory {
    ArPhotoViewModel createRenderer(ArPhotoArgs args, ArPhotoArgs.Content content);
}
