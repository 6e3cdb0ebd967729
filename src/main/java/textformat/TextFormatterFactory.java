package textformat;

import app.provider2.ContentProviderFactory;
import formatters.FormatterSourceFactory;

/**
 * Holds the content provider factory and the formatter source factory that the container wires into
 * it.
 */
public final class TextFormatterFactory {
    public final ContentProviderFactory contentProviderFactory;
    public final FormatterSourceFactory formatterSourceFactory;

    public TextFormatterFactory(ContentProviderFactory contentProviderFactory, FormatterSourceFactory formatterSourceFactory) {
        this.contentProviderFactory = contentProviderFactory;
        this.formatterSourceFactory = formatterSourceFactory;
    }
}
