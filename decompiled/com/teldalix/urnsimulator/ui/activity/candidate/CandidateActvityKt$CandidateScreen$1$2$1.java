/*
 * Composable body for the list route. When invoked, it first passes a title from c_2.R to
 * CandidateScreen$lambda$2, which calls setValue on the shared appBarTitle holder. It then calls
 * CandidateListScreen with the lifecycle owner, both view models and the navigation object, all
 * captured at construction.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import L.f0_2;
import L.n_2;

import androidx.lifecycle.LifecycleOwner;

import com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel;

import functions.Function4;

import internal.Lambda;

import kotlin.Unit;

import n.j_2;

import o0.c_2;

import w1.E;

final class CandidateActvityKt$CandidateScreen$1$2$1 extends Lambda implements Function4 {
    final LifecycleOwner $lifecycleOwner;
    final com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel $viewModel;
    final com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel $electionViewModel;
    final E $navController;
    final f0_2 $appBarTitle$delegate;
    
    public CandidateActvityKt$CandidateScreen$1$2$1(LifecycleOwner lifecycleOwner, com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel viewModel, com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel electionViewModel, E navController, f0_2 appBarTitle) {
        super(4);
        $lifecycleOwner = lifecycleOwner;
        $viewModel = viewModel;
        $electionViewModel = electionViewModel;
        $navController = navController;
        $appBarTitle$delegate = appBarTitle;
    }

    /**
     * Bridge for the untyped Function4 interface. It casts each argument and unboxes changed, then
     * delegates to the typed overload. An argument of the wrong type fails here with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((j_2) scope, (w1.l_2) entry, (n_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 $this$composable, w1.l_2 it, n_2 composer, int changed) {
        // The title is written before the screen is drawn, so the shared holder always reflects
        // the route now showing. The add route writes its own title in the same way.
        CandidateActvityKt.CandidateScreen$lambda$2($appBarTitle$delegate, c_2.R(composer, 2131558415));
        CandidateListScreenKt.CandidateListScreen($lifecycleOwner, $viewModel, $electionViewModel, $navController,
                composer, 4680);
    }
}
