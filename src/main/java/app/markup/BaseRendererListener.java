/*
 * Supplies default answers for RendererListener. The text and markup hooks do nothing, and
 * acceptsSpan and isUnrendered are true only for instances of ArPhotoNavigationCommand.
 * isTextRenderer is true only for blocks.Content instances, and getTextSpan and getRenderer are
 * left for subclasses to implement.
 */
package app.markup;

import arphoto.ArPhotoNavigationCommand;
import arphoto.ScreenShotHandler;
import text.Content;

public abstract class BaseRendererListener implements RendererListener {
    @Override
    public boolean acceptsSpan(Content span) {
        return this instanceof ArPhotoNavigationCommand;
    }

    @Override
    public void appendText(CharSequence text) {}

    @Override
    public void clearText() {}

    @Override
    public boolean isTextRenderer() {
        return this instanceof blocks.Content;
    }

    @Override
    public boolean isUnrendered() {
        return this instanceof ArPhotoNavigationCommand;
    }

    @Override
    public void onMarkupChange(ScreenShotHandler markup) {}
}
