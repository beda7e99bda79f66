package app.di;

/**
 * Hilt's singleton component implements this interface. The application casts its generated
 * component to it; the application has no members to inject.
 */
public interface MainApplication_GeneratedInjector {
}
