/*
 * Wraps the TextClassificationContext.Builder constructor, passing the package name and widget
 * type straight through.
 */
package app.textselection;

import android.view.textclassifier.TextClassificationContext;

public final class TextClassificationContextFactory {
    public static TextClassificationContext.Builder create(String str, String widgetType) {
        return new TextClassificationContext.Builder(str, widgetType);
    }
}
