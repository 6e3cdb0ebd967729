/*
 * Supplies a new ApplicationInjector on every get call, built from the application component's
 * injectorDependencies; nothing is cached between calls.
 */
package app.injection;

public final class ApplicationInjectorProvider
    implements javax.inject.Provider<Object>
{
    public final AppComponent appComponent;

    public ApplicationInjectorProvider(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get()
    {
        return new ApplicationInjector(appComponent.injectorDependencies);
    }
}
