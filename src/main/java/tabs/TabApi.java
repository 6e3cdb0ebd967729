package tabs;

/**
 * REST service of the tabs, created by the container's Retrofit instance.
 */
public interface TabApi {
}
