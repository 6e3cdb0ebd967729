package vector;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class VectorConverterFactory {
    public final VectorModule vectorConverter;

    public VectorConverterFactory(VectorModule vectorConverter) {
        this.vectorConverter = vectorConverter;
    }
}
