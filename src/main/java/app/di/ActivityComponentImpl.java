/*
 * Implements the activity component. It holds the singleton and activity-retained components it
 * was created under and hands them down to each fragment, view and ViewModel builder it creates.
 * ViewModels are reached through getHiltInternalFactoryFactory, which pairs the set of ViewModel
 * keys with a fresh ViewModelComponentBuilderImpl, so they are built against the singleton and
 * retained components rather than the activity. The five inject methods have empty bodies, so
 * activities receive no fields from this component.
 */
package app.di;

import com.teldalix.urnsimulator.ui.activity.candidate.CandidateActivity;
import com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldalix.urnsimulator.ui.activity.election.ElectionActivity;
import com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldalix.urnsimulator.ui.activity.electionresults.ElectionsResultsActivity;
import com.teldalix.urnsimulator.ui.activity.main.MainActivity;
import com.teldalix.urnsimulator.ui.activity.urn.UrnActivity;
import com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.common.collect.ImmutableSet;

import app.fragment.FragmentComponentBuilderImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
   /**
    * Parent components are fixed at construction and shared by reference with each builder created
    * below.
    */
   public final SingletonComponentImpl singletonComponent;

   public final ActivityRetainedComponentImpl activityRetainedComponent;

   /**
    * A self-reference passed to FragmentComponentBuilderImpl so that fragment-level objects can
    * reach this activity component.
    */
   public final ActivityComponentImpl activityComponent = this;

   public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
       ActivityRetainedComponentImpl activityRetainedComponent) {
     this.singletonComponent = singletonComponent;
     this.activityRetainedComponent = activityRetainedComponent;
   }

   @Override
   public void injectUrnActivity(UrnActivity activity) {
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
     // A new builder is returned on every call, but the three components passed to it are the same
     // instances each time.
     return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
   }

   @Override
   public ViewComponentBuilder viewComponentBuilder() {
     // The builder starts with no view, so callers must supply one through view() before build(),
     // which otherwise throws.
     return new ViewBuilderImpl();
   }

   /**
    * Returns an immutable set of four entries, and the same set is fed into the factory built by
    * getHiltInternalFactoryFactory.
    */
   @Override
   public Set<String> getViewModelKeys() {
     // One key per Hilt ViewModel.
     return ImmutableSet.of(CandidateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ElectionResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ElectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UrnViewModel_HiltModules_KeyModule_ProvideFactory.provide());
   }

   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
     return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
   }

   @Override
   public void injectCandidateActivity(CandidateActivity activity) {
   }

   @Override
   public void injectMainActivity(MainActivity activity) {
   }

   @Override
   public void injectElectionActivity(ElectionActivity activity) {
   }

   @Override
   public void injectElectionsResultsActivity(ElectionsResultsActivity activity) {
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
     // Builds a new factory on every call. FragmentComponentImpl delegates here too, so fragments
     // and their activity see the same keys and parent components.
     return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
   }
}
