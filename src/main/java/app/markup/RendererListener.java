/*
 * Declares the callbacks a renderer listener answers: type checks on spans and renderer kinds,
 * appending and clearing text, access to its text span and renderer, and notice of markup changes.
 */
package app.markup;

import arphoto.ArPhotoArgs;
import arphoto.ArPhotoViewAction;
import arphoto.ScreenShotHandler;
import text.Content;

public interface RendererListener {
    public boolean acceptsSpan(Content span);
    public void appendText(CharSequence text);
    public void clearText();
    public Content getTextSpan();
    public ArPhotoViewAction getRenderer(ArPhotoArgs args);
    public boolean isTextRenderer();
    public boolean isUnrendered();
    public void onMarkupChange(ScreenShotHandler markup);
}
