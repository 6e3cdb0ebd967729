package mapping;

import app.factories4.SwitchingFactory;
import app.provider2.ContentProviderFactory;
import naming.NameFormatterFactory;
import naming.NameParserFactory;
import navformat.ConnectivityFormatterFactory;
import tokens.TokenModule;

/**
 * Holds the token provider, the switching source, the mapping source factory, the name formatter
 * factory, the name parser factory, the connectivity formatter factory and the content provider
 * factory that the container wires into it.
 */
public final class MappingProviderFactory {
    public final TokenModule tokenProvider;
    public final SwitchingFactory switchingSource;
    public final MappingSourceFactory mappingSourceFactory;
    public final NameFormatterFactory nameFormatterFactory;
    public final NameParserFactory nameParserFactory;
    public final ConnectivityFormatterFactory connectivityFormatterFactory;
    public final ContentProviderFactory contentProviderFactory;

    public MappingProviderFactory(TokenModule tokenProvider, SwitchingFactory switchingSource, MappingSourceFactory mappingSourceFactory, NameFormatterFactory nameFormatterFactory, NameParserFactory nameParserFactory, ConnectivityFormatterFactory connectivityFormatterFactory, ContentProviderFactory contentProviderFactory) {
        this.tokenProvider = tokenProvider;
        this.switchingSource = switchingSource;
        this.mappingSourceFactory = mappingSourceFactory;
        this.nameFormatterFactory = nameFormatterFactory;
        this.nameParserFactory = nameParserFactory;
        this.connectivityFormatterFactory = connectivityFormatterFactory;
        this.contentProviderFactory = contentProviderFactory;
    }
}
