package locale;

/**
 * Hands out the locale manager that the locale-dependent formatters and settings read.
 */
public interface LocaleManagerProvider extends provider.Provider<LocaleManager> {
}
