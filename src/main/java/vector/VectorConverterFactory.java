package vector;

/**
 * Holds the vector converter that the container wires into it.
 */
public final class VectorConverterFactory {
    public final VectorModule vectorConverter;

    public VectorConverterFactory(VectorModule vectorConverter) {
        this.vectorConverter = vectorConverter;
    }
}
