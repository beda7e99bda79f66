/*
 * Creates one of four ViewModels on demand, chosen by the index the provider was built with, and
 * wires each one to repositories over DAOs from the shared database. ViewModelComponentImpl
 * creates one instance per index and maps them by class name, so the pairing in its initialize()
 * must match this switch. Each get() builds a new ViewModel and new repositories; only the
 * database itself is shared.
 */
package app.di;

import com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel;
import com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel;
import com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel;
import com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel;

import app.candidate.CandidateRepository;
import app.voter.VoterRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchingViewModelProvider implements Provider {
     /**
      * Valid values are 0 to 3: 0 is candidate, 1 is election results, 2 is election and 3 is urn.
      */
     public final int viewModelIndex;
     public final ViewModelComponentImpl viewModelComponent;

     public SwitchingViewModelProvider(
            ViewModelComponentImpl viewModelComponent,
            int viewModelIndex) {
        this.viewModelComponent = viewModelComponent;
        this.viewModelIndex = viewModelIndex;
    }

    @Override
    public Object get() {
        // For example, index 2 gives an ElectionViewModel with a new candidate repository and an
        // election repository built from the election and vote DAOs.
        switch (viewModelIndex) {
            case 0:
                // The DAO must be non-null; otherwise checkNotNullFromProvides throws
                // NullPointerException, and the other cases follow the same rule.
                return new CandidateViewModel(
                        new CandidateRepository(
                                Preconditions.checkNotNullFromProvides(
                                        viewModelComponent.singletonComponent.urnDatabaseProvider.get()
                                                .candidateDao())));
            case 1: return new ElectionResultsViewModel(
                    ViewModelComponentImpl.createElectionVoteRepository(viewModelComponent));
            case 2:
                return new ElectionViewModel(
                        new CandidateRepository(
                                Preconditions.checkNotNullFromProvides(
                                        viewModelComponent.singletonComponent.urnDatabaseProvider.get()
                                                .candidateDao())),
                        ViewModelComponentImpl.createElectionVoteRepository(viewModelComponent));
            case 3:
                return new UrnViewModel(
                        new VoterRepository(
                                Preconditions.checkNotNullFromProvides(
                                        viewModelComponent.singletonComponent.urnDatabaseProvider.get()
                                                .voterDao())),
                        ViewModelComponentImpl.createElectionVoteRepository(viewModelComponent));
            // Any other index is a wiring error and fails at once, with the bad index as the
            // message.
            default: throw new AssertionError(this.viewModelIndex);
        }
    }
}
