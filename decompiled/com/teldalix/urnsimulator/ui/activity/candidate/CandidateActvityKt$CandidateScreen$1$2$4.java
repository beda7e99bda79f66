/*
 * Composable body for the add/edit route. It reads candidate_vote_code and candidate_vote_role
 * from the back-stack entry's arguments. It then picks one of two titles depending on whether the
 * code equals -1 and stores that title through CandidateScreen$lambda$2. Finally it calls
 * AddCandidateScreen, turning the sentinels into null first: -1 for the code and the string
 * "empty" for the role.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import L.f0_2;
import L.n_2;
import L.r_2;

import android.os.BaseBundle;

import functions.Function4;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import n.j_2;

import o0.c_2;

import w1.E;

final class CandidateActvityKt$CandidateScreen$1$2$4 extends Lambda implements Function4 {
    final com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel $viewModel;
    final E $navController;
    final f0_2 $appBarTitle$delegate;
    
    public CandidateActvityKt$CandidateScreen$1$2$4(com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel viewModel, E navController, f0_2 appBarTitle) {
        super(4);
        $viewModel = viewModel;
        $navController = navController;
        $appBarTitle$delegate = appBarTitle;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((j_2) scope, (w1.l_2) entry, (n_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 $this$composable, w1.l_2 backStackEntry, n_2 composer, int changed) {
        // When a() returns null, both voteCode and voteRole stay null, and the first title branch
        // is taken.
        BaseBundle codeArguments = backStackEntry.a();
        Integer voteCode;
        if (codeArguments != null) {
            // BaseBundle.getInt returns 0 for a missing key, so a bundle without this key yields 0
            // rather than null.
            voteCode = codeArguments.getInt("candidate_vote_code");
        } else {
            voteCode = null;
        }
        // a() is called a second time for the role rather than reusing the earlier result.
        BaseBundle roleArguments = backStackEntry.a();
        String voteRole;
        if (roleArguments != null) {
            voteRole = roleArguments.getString("candidate_vote_role");
        } else {
            voteRole = null;
        }
        f0_2 appBarTitle = $appBarTitle$delegate;
        String title;
        // A vote code of -1 means a new candidate is being added
        if (voteCode == null || voteCode.intValue() != -1) {
            r_2 composerImpl = (r_2) composer;
            composerImpl.V(-1410965811);
            title = c_2.R(composerImpl, 2131558448);
            composerImpl.q(false);
        } else {
            r_2 composerImpl = (r_2) composer;
            composerImpl.V(-1410968276);
            title = c_2.R(composerImpl, 2131558404);
            composerImpl.q(false);
        }
        CandidateActvityKt.CandidateScreen$lambda$2(appBarTitle, title);
        // Example: code 12 with role "mayor" passes through unchanged. Code -1 becomes null. Role
        // "empty" becomes null. A null code stays null and also takes the first title.
        AddCandidateScreenKt.AddCandidateScreen($viewModel, $navController,
                voteCode == null || voteCode.intValue() != -1 ? voteCode : null,
                !Intrinsics.areEqual(voteRole, "empty") ? voteRole : null, composer, 72, 0);
    }
}
