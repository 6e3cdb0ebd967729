package rendering;

import app.factories4.SwitchingFactory;
import vector.VectorConverterFactory;

/**
 * Holds the render switching factory and the vector converter factory that the container wires into
 * it.
 */
public final class RenderFactory {
    public final SwitchingFactory renderSwitchingFactory;
    public final VectorConverterFactory vectorConverterFactory;

    public RenderFactory(SwitchingFactory renderSwitchingFactory, VectorConverterFactory vectorConverterFactory) {
        this.renderSwitchingFactory = renderSwitchingFactory;
        this.vectorConverterFactory = vectorConverterFactory;
    }
}
