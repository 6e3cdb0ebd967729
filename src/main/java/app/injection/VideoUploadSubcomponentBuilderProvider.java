package app.injection;

/**
 * Each get returns a new builder tied to this activity component's parent and self.
 */
public final class VideoUploadSubcomponentBuilderProvider implements qs.d_2<Object> {
    public final AppComponent activityComponent;

    public VideoUploadSubcomponentBuilderProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new VideoUploadSubcomponentBuilder(activityComponent.parent, activityComponent.self);
    }
}
