/*
 * Supplies a new VideoUploadSubcomponentBuilder on every get call, built from the activity
 * component's parent and self references.
 */
package app.injection;

public final class VideoUploadSubcomponentBuilderProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public VideoUploadSubcomponentBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new VideoUploadSubcomponentBuilder(activityComponent.parent, activityComponent.self);
    }
}
