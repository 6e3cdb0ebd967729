package vector;

import rendering.RenderFactory;

/**
 * Holds the vector converter and the render factory that the container wires into it. The kind says
 * which of the container's bindings it stands for.
 */
public final class VectorDelegatingFactory {
    public final VectorModule vectorConverter;
    public final RenderFactory renderFactory;
    public final int kind;

    public VectorDelegatingFactory(VectorModule vectorConverter, RenderFactory renderFactory, int kind) {
        this.vectorConverter = vectorConverter;
        this.renderFactory = renderFactory;
        this.kind = kind;
    }
}
