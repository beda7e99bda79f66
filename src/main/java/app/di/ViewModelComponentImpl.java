/*
 * Implements the ViewModel component. On construction it creates four SwitchingViewModelProviders,
 * one per ViewModel, and exposes them by fully qualified class name so the ViewModel factory can
 * look up and create the requested one. Those providers read the database from its singleton
 * component, and it also offers a helper that assembles the election repository they need.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.teldalix.urnsimulator.data.UrnDatabase;
import com.teldalix.urnsimulator.data.model.ElectionDao;
import com.teldalix.urnsimulator.data.model.VoteDao;

import app.election.ElectionRepository;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Each provider field is set once in initialize() and holds this component plus a fixed index.
   * The providers create a fresh ViewModel on every get().
   */
  public SwitchingViewModelProvider candidateViewModelProvider;

  public SwitchingViewModelProvider electionResultsViewModelProvider;

  public SwitchingViewModelProvider electionViewModelProvider;

  public SwitchingViewModelProvider urnViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    initialize();

  }

  private void initialize() {
    // These indexes must line up with the cases in SwitchingViewModelProvider.get(); swapping two
    // would hand the wrong ViewModel class to a caller expecting another.
    this.candidateViewModelProvider = new SwitchingViewModelProvider(this, 0);
    this.electionResultsViewModelProvider = new SwitchingViewModelProvider(this, 1);
    this.electionViewModelProvider = new SwitchingViewModelProvider(this, 2);
    this.urnViewModelProvider = new SwitchingViewModelProvider(this, 3);
  }

  /**
   * Both urnDatabaseProvider.get() calls return the same cached database because the provider is
   * DoubleCheck-wrapped, so the election and vote DAOs come from one instance. A null DAO throws
   * NullPointerException before the repository is built.
   */
  public static ElectionRepository createElectionVoteRepository(ViewModelComponentImpl component) {
    SingletonComponentImpl singletonComponent = component.singletonComponent;
    UrnDatabase database = singletonComponent.urnDatabaseProvider.get();
    ElectionDao electionDao = Preconditions.checkNotNullFromProvides(database.electionDao());
    UrnDatabase voteDatabase = singletonComponent.urnDatabaseProvider.get();
    VoteDao voteDao = Preconditions.checkNotNullFromProvides(voteDatabase.voteDao());
    return new ElectionRepository(electionDao, voteDao);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class names. A ViewModel class missing here cannot be created
    // through this map, and ImmutableMap.of rejects duplicate keys.
    return ImmutableMap.<String, Provider<ViewModel>>of(
        "com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel", candidateViewModelProvider,
        "com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel", electionResultsViewModelProvider,
        "com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel", electionViewModelProvider,
        "com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel", urnViewModelProvider);
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // An empty map means this component creates no ViewModel through assisted injection.
    return ImmutableMap.of();
  }
}
