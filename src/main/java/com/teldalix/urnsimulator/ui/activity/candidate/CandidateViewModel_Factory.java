/*
 * Dagger factory for CandidateViewModel. Each call to get() pulls a CandidateRepository from the
 * provider and passes it to newInstance, so every get() builds a new view model. The static
 * newInstance also builds one straight from a repository.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.candidate.CandidateRepository;

public final class CandidateViewModel_Factory implements Factory<CandidateViewModel> {
  private final Provider<CandidateRepository> repositoryProvider;

  public CandidateViewModel_Factory(Provider<CandidateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CandidateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CandidateViewModel_Factory create(Provider<CandidateRepository> repositoryProvider) {
    return new CandidateViewModel_Factory(repositoryProvider);
  }

  public static CandidateViewModel newInstance(CandidateRepository repository) {
    return new CandidateViewModel(repository);
  }
}
