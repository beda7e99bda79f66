package app.di;

import com.teldalix.urnsimulator.MainApplication;

/**
 * Hilt's singleton component implements this interface. The application casts its generated
 * component to it; the application has no members to inject.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
