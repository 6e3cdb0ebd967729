/*
 * Copies the density, policy, config and callback fixed at construction onto an EditorState, then
 * takes the two handles and the view configuration from the view model's host. When the host is
 * null, all three of those are set to null, so values from an earlier host never remain.
 */
package app.widget;

import app.ui3.k2_2;
import kotlin.Unit;

public final class StateApplier implements oj1.l_2 {

    public final ArPhotoViewModel builder;
    public final p3.e0_2 density;
    public final oj1.l_2 callback;
    public final p3.p_2 policy;
    public final k2_2 config;

    public StateApplier(p3.e0_2 density, ArPhotoViewModel builderValue, p3.p_2 policy, k2_2 config, oj1.l_2 callbackValue) {
        this.density = density;
        this.builder = builderValue;
        this.policy = policy;
        this.config = config;
        this.callback = callbackValue;
    }

    @Override
    public final Object j(Object state) {
        EditorState editorState = (EditorState)state;
        TextInputHost.ViewHost host = this.builder.host;
        editorState.density = this.density;
        editorState.policy = this.policy;
        editorState.config = this.config;
        editorState.callback = this.callback;
        editorState.primaryHandle = host != null ? host.getFirstHandle() : null;
        editorState.secondaryHandle = host != null ? host.getSecondHandle() : null;
        editorState.viewConfiguration = host != null ? host.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
