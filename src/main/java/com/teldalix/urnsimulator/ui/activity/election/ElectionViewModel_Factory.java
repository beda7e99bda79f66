/*
 * Builds ElectionViewModel from a candidate repository and an election repository. Factory
 * instances hold two providers, and get() asks each provider for a value on every call before
 * passing both to newInstance. The static create() wraps providers, while newInstance() takes
 * repositories directly and bypasses providers.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import app.candidate.CandidateRepository;

import app.election.ElectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectionViewModel_Factory implements Factory<ElectionViewModel> {
    private final Provider<CandidateRepository> candidatesRepositoryProvider;
    private final Provider<ElectionRepository> electionRepositoryProvider;

    public ElectionViewModel_Factory(Provider<CandidateRepository> candidatesRepositoryProvider, Provider<ElectionRepository> electionRepositoryProvider) {
        this.candidatesRepositoryProvider = candidatesRepositoryProvider;
        this.electionRepositoryProvider = electionRepositoryProvider;
    }

    @Override
    public ElectionViewModel get() {
        // Reads the providers in the constructor's parameter order, candidate repository first and
        // election repository second, matching newInstance's parameters.
        return newInstance(this.candidatesRepositoryProvider.get(), this.electionRepositoryProvider.get());
    }

    public static ElectionViewModel_Factory create(Provider<CandidateRepository> candidatesRepositoryProvider, Provider<ElectionRepository> electionRepositoryProvider) {
        return new ElectionViewModel_Factory(candidatesRepositoryProvider, electionRepositoryProvider);
    }

    /**
     * Takes ready repositories, so a caller using it directly must supply both itself.
     */
    public static ElectionViewModel newInstance(CandidateRepository candidateRepository, ElectionRepository electionRepository) {
        return new ElectionViewModel(candidateRepository, electionRepository);
    }
}
