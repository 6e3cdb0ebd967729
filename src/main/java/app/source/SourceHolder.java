/*
 * Implements SourceContainer by holding one Source in a final field set at construction.
 */
package app.source;

import sourceapi.Source;
import sourceapi.SourceContainer;

public final class SourceHolder implements SourceContainer {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
