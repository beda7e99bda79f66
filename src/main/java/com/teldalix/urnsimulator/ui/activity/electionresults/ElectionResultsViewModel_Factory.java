/*
 * Builds ElectionResultsViewModel for the dependency injection graph from an ElectionRepository
 * provider. The instance method get() and the static newInstance both construct the same way.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import app.election.ElectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectionResultsViewModel_Factory implements Factory<ElectionResultsViewModel> {
  private final Provider<ElectionRepository> electionRepositoryProvider;

  public ElectionResultsViewModel_Factory(Provider<ElectionRepository> electionRepositoryProvider) {
    this.electionRepositoryProvider = electionRepositoryProvider;
  }

  @Override
  public ElectionResultsViewModel get() {
    // The provider is asked on every get(), and each call constructs a new view model. Whether the
    // repository is shared depends on how the provider is scoped.
    return newInstance(electionRepositoryProvider.get());
  }

  public static ElectionResultsViewModel_Factory create(
      Provider<ElectionRepository> electionRepositoryProvider) {
    return new ElectionResultsViewModel_Factory(electionRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already in hand, with no provider
   * involved.
   */
  public static ElectionResultsViewModel newInstance(ElectionRepository electionRepository) {
    return new ElectionResultsViewModel(electionRepository);
  }
}
