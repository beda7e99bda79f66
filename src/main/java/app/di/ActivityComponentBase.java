/*
 * Declares the activity-level component type for the app's dependency graph. It combines, in one
 * abstract class, the injector interfaces for the five activities with the entry points that
 * supply ViewModel factories and fragment and view component builders. ActivityComponentImpl fills
 * in these methods.
 */
package app.di;

import com.teldalix.urnsimulator.ui.activity.candidate.CandidateActivity_GeneratedInjector;
import com.teldalix.urnsimulator.ui.activity.election.ElectionActivity_GeneratedInjector;
import com.teldalix.urnsimulator.ui.activity.electionresults.ElectionsResultsActivity_GeneratedInjector;
import com.teldalix.urnsimulator.ui.activity.main.MainActivity_GeneratedInjector;
import com.teldalix.urnsimulator.ui.activity.urn.UrnActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members of its own, so every abstract method comes from the implemented interfaces.
 * Adding an activity injector here means adding its inject method to ActivityComponentImpl as
 * well.
 */
public abstract class ActivityComponentBase implements CandidateActivity_GeneratedInjector, ElectionActivity_GeneratedInjector,
    ElectionsResultsActivity_GeneratedInjector, MainActivity_GeneratedInjector, UrnActivity_GeneratedInjector,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
