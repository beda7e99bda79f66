/*
 * Builds the voting-machine screen for one role and works out the kind of vote from the code typed
 * so far. VoteStartScreen reads the vote type and typed code from the view model, picks a vote
 * type and pushes the matching candidate and vice back to the view model. It then draws the
 * header, either the blank-vote banner or one box per digit followed by a details or wrong-number
 * panel, the candidate and vice photos, and a footer. ValidVoteContainer reads the candidate and
 * vice back from the view model, so it shows whatever the classification step stored.
 * emptyCandidateInstance supplies the placeholder candidate that is stored for empty, blank and
 * unmatched votes.
 */
package com.teldalix.urnsimulator.ui.activity.urn;

import F0.J_2;

import I.Z0;
import I.o1_2;
import I.q1;
import I.r1_2;

import I3.c_2;

import L.c1_2;
import L.d_2;
import L.e_2;
import L.f0_2;
import L.n_2;
import L.r0_2;
import L.r_2;
import L.w0_2;

import L3.v_2;

import X.b_2;
import X.q_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import b4.a_2;

import com.google.android.gms.internal.ads.m2_2;
import com.teldalix.urnsimulator.data.model.Candidate;
import com.teldalix.urnsimulator.data.model.CandidateWithVice;
import com.teldalix.urnsimulator.data.model.UF;
import com.teldalix.urnsimulator.data.model.Vice;
import com.teldalix.urnsimulator.data.model.VoteRole;

import e0.L_2;
import e0.t_2;

import i2.s_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import t.H_2;
import t.I_2;
import t.j_2;

import u0.K_2;

import w0.f_2;
import w0.g_2;
import w0.k_2;

/**
 * Holds only static composable functions and small state accessors, with no fields of its own.
 */
public final class VoteStartScreenKt {

    /**
     * Shows the text "VOTO EM BRANCO" inside a box that fills the space it is given. The text is
     * placed with alignment b_2.u and has a bottom padding of dims.c(). It takes no data, because
     * the blank case is decided entirely by the caller.
     */
    public static final void BlankVoteContainer(n_2 composerArg, int changed) {
        r_2 composer = (r_2)composerArg;
        composer.X(490435608);
        // When no changed flags are passed and B() holds, the body is skipped through Q(). Only
        // the restart lambda further down is still registered in that case.
        if (changed == 0 && composer.B()) {
            composer.Q();
        }
        else {
            c_2 dims = a_2.C(composer);
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
            K_2 boxPolicy = t.n_2.e(b_2.q, false);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            q_2 materialized = X.a_2.d(composer, fillModifier);
            g_2.o_3.getClass();
            k_2 sSkippableUpdater = f_2.b;
            // Every node block in this file opens with this same guard. If composer.a is not an
            // e_2, H() runs and the method ends by throwing, so nothing after it is emitted.
            if (!(composer.a instanceof e_2)) {
                d_2.H();
                throw null;
            }
            else {
                composer.Z();
                if (composer.O) {
                    composer.m(sSkippableUpdater);
                }
                else {
                    composer.i0();
                }
                d_2.U(composer, f_2.e, boxPolicy);
                d_2.U(composer, f_2.d, localMap);
                w0.e_2 setCompositeKeyHash = f_2.f;
                // The key hash is applied through m2_2.p when O is set or when the value from L()
                // differs from keyHash. Otherwise it is left as it is.
                if (composer.O || !Z3.k_2.a(composer.L(), keyHash)) {
                    m2_2.p(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                d_2.U(composer, f_2.c, materialized);
                // Passes the flag value 390 and the mask 65528 unchanged to o1_2.b. The style is
                // field d of the q1 read from r1_2.a, the same style used by the "VOTO NULO" text
                // and the digit boxes.
                o1_2.b("VOTO EM BRANCO", androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.a_2.a.a(X.n_2.b, b_2.u), 0.0f, 0.0f, 0.0f, dims.c(), 7), t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).d, composer, 390, 0, 65528);
                // This q(true) pairs with the Z() above and closes the box that holds the banner.
                composer.q(true);
            }
        }
        // When u() returns a scope, the stored lambda calls this function again with the same
        // composer argument and with changed ORed with 1, passed through d_2.Y.
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (scopeComposer, scopeChanged) -> {
                BlankVoteContainer((n_2)scopeComposer, d_2.Y(changed | 1));
                return v_2.a;
            };
        }
    }

    /**
     * voteCount is used as an index into roleList, so it must be between 0 and roleList.size() -
     * 1, or List.get throws. candidateList maps each role to its candidates. A role missing from
     * the map is treated as having no match, and the vote is null.
     */
    public static final void VoteStartScreen(Map<VoteRole, ? extends List<CandidateWithVice>> candidateList, List<? extends VoteRole> roleList, int voteCount, UrnViewModel viewModel, n_2 composerArg, int changed) {
        Z3.k_2.f(candidateList, "candidateList");
        Z3.k_2.f(roleList, "roleList");
        Z3.k_2.f(viewModel, "viewModel");
        r_2 composer = (r_2)composerArg;
        composer.X(-1560756483);
        c_2 dimens = a_2.C(composer);
        // Both values are read back through voteTypeOf and codeInputOf each time they are needed,
        // so every check below uses the value the state holds at that moment.
        f0_2 voteTypeState = h3.d_2.n(viewModel.getCurrentVoteType(), composer);
        f0_2 codeInputState = h3.d_2.n(viewModel.getCurrentCodeInput(), composer);
        Iterable entries;
        Object match;
        // These stay null unless the typed code has exactly the role's digit count. Only that
        // branch stores a candidate and a vice.
        Candidate candidate = null;
        Vice vice = null;
        // Classify the vote from the typed code unless a blank vote was chosen
        if (codeInputOf(codeInputState).length() > roleList.get(voteCount).getDigits() || voteTypeOf(voteTypeState) == VoteType.BlankVote) {
        }
        else if (codeInputOf(codeInputState).length() == 0) {
            // The test just above leaves the vote type untouched when the input is longer than the
            // role's digit count, or when a blank vote is already selected. That keeps the blank
            // choice while digits are still present. An empty input marks the vote as empty.
            viewModel.setCurrentVoteType(VoteType.EmptyVote);
        }
        else if (codeInputOf(codeInputState).length() < roleList.get(voteCount).getDigits() - 1) {
            // Any length shorter than digits - 1 is also empty. With 5 digits, lengths 0 to 3 give
            // EmptyVote, length 4 reaches the final else and gives ValidVote, and length 5
            // triggers the lookup.
            viewModel.setCurrentVoteType(VoteType.EmptyVote);
        }
        else if (codeInputOf(codeInputState).length() == roleList.get(voteCount).getDigits()) {
            // Full-length code: the role's candidate list is searched for the code. A missing
            // list, a missing match, or a match with no candidate sets NullVote and stores the
            // placeholder candidate for the role.
            Iterable iterable = candidateList.get(roleList.get(voteCount));
            if (iterable != null) {
                entries = iterable;
                Iterator iterator = entries.iterator();
                // A linear search that stops at the first entry whose vote code equals the parsed
                // input. If two entries share a code, the first one wins. The input is parsed
                // again on every iteration. For example, input "045" is compared as 45, so leading
                // zeros do not affect the match.
                do {
                    if (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (((CandidateWithVice)entry).getCandidate().getVoteCode() != Integer.parseInt(codeInputOf(codeInputState))) {
                            continue;
                        }
                        match = entry;
                    }
                    else {
                        match = null;
                    }
                    break;
                } while (true);
                CandidateWithVice it = (CandidateWithVice)match;
                if (it != null) {
                    candidate = it.getCandidate();
                    // A matching entry whose candidate is null is treated the same as no match.
                    if (candidate == null) {
                        viewModel.setCurrentVoteType(VoteType.NullVote);
                        candidate = emptyCandidateInstance(roleList, voteCount);
                    }
                }
                else {
                    // No entry carries the typed code, so the number is treated as wrong.
                    viewModel.setCurrentVoteType(VoteType.NullVote);
                    candidate = emptyCandidateInstance(roleList, voteCount);
                }
            }
            else {
                // The role has no entry in candidateList at all.
                viewModel.setCurrentVoteType(VoteType.NullVote);
                candidate = emptyCandidateInstance(roleList, voteCount);
            }
            // Repeats the same search to get the vice. When nothing matches, vice stays null. A
            // null-vote result is therefore stored with a null vice.
            Iterable iterable2 = candidateList.get(roleList.get(voteCount));
            if (iterable2 != null) {
                entries = iterable2;
                Iterator iterator = entries.iterator();
                do {
                    if (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (((CandidateWithVice)entry).getCandidate().getVoteCode() != Integer.parseInt(codeInputOf(codeInputState))) {
                            continue;
                        }
                        match = entry;
                    }
                    else {
                        match = null;
                    }
                    break;
                } while (true);
                CandidateWithVice it2 = (CandidateWithVice)match;
                if (it2 != null) {
                    vice = it2.getVice();
                }
            }
            // On this path candidate is never null, because each failure branch above substitutes
            // the placeholder. The vice can still be null, and the photo column shows the vice
            // block only when it is not.
            viewModel.setCurrentCandidate(candidate);
            viewModel.setCurrentVice(vice);
        }
        else {
            // Only a code exactly one digit short reaches here, since every other length is
            // handled above. This branch changes the vote type but leaves the stored candidate and
            // vice as they were.
            viewModel.setCurrentVoteType(VoteType.ValidVote);
        }
        // The vote type is read again after the classification. When it reads blank or empty, the
        // placeholder candidate and a null vice are stored, so the panels below never show details
        // left over from an earlier code.
        if (voteTypeOf(voteTypeState) == VoteType.BlankVote || voteTypeOf(voteTypeState) == VoteType.EmptyVote) {
            viewModel.setCurrentCandidate(emptyCandidateInstance(roleList, voteCount));
            viewModel.setCurrentVice(null);
        }
        // The outer box has padding 8 and the c_2.b modifier. It ends up holding three children in
        // order: the main column, the photo column and the footer.
        q_2 boxModifier = androidx.compose.foundation.layout.b_2.f(X.n_2.b, 8).i(androidx.compose.foundation.layout.c_2.b);
        K_2 boxPolicy = t.n_2.e(b_2.q, false);
        int keyHash = composer.P;
        r0_2 localMap = composer.n();
        q_2 materialized = X.a_2.d(composer, boxModifier);
        g_2.o_3.getClass();
        k_2 sSkippableUpdater = f_2.b;
        if (!(composer.a instanceof e_2)) {
            d_2.H();
            throw null;
        }
        else {
            composer.Z();
            if (composer.O) {
                composer.m(sSkippableUpdater);
            }
            else {
                composer.i0();
            }
            d_2.U(composer, f_2.e, boxPolicy);
            d_2.U(composer, f_2.d, localMap);
            w0.e_2 setCompositeKeyHash = f_2.f;
            if (composer.O || !Z3.k_2.a(composer.L(), keyHash)) {
                m2_2.p(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            d_2.U(composer, f_2.c, materialized);
            // The main column is placed with alignment b_2.q inside the box and holds the header,
            // then either the blank banner or the number row with its panel.
            q_2 columnModifier = androidx.compose.foundation.layout.a_2.a.a(X.n_2.b, b_2.q);
            t.r_2 columnPolicy = t.q_2.a(j_2.c, b_2.C, composer, 0);
            int columnKeyHash = composer.P;
            r0_2 columnLocalMap = composer.n();
            q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
            if (!(composer.a instanceof e_2)) {
                d_2.H();
                throw null;
            }
            else {
                composer.Z();
                if (composer.O) {
                    composer.m(sSkippableUpdater);
                }
                else {
                    composer.i0();
                }
                d_2.U(composer, f_2.e, columnPolicy);
                d_2.U(composer, f_2.d, columnLocalMap);
                if (composer.O || !Z3.k_2.a(composer.L(), columnKeyHash)) {
                    m2_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                d_2.U(composer, f_2.c, columnMaterialized);
                // Header line. The role name below it comes from the same roleList entry that sets
                // the digit count.
                o1_2.b("SEU VOTO PARA", null, t_2.b, 0L, null, K0.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).k, composer, 196998, 0, 65498);
                o1_2.b(roleList.get(voteCount).getRoleName(), androidx.compose.foundation.layout.b_2.g(X.n_2.b, dimens.c(), dimens.B()), t_2.b, 0L, null, K0.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).d, composer, 196992, 0, 65496);
                // Each branch is wrapped in its own V call with a distinct key and a matching
                // q(false). Any new branch needs the same pairing for the calls to stay balanced.
                if (voteTypeOf(voteTypeState) == VoteType.BlankVote) {
                    composer.V(-353175055);
                    BlankVoteContainer(composer, 0);
                    composer.q(false);
                }
                else {
                    composer.V(1936567875);
                    // The number row has a bottom padding of dimens.s() and holds the "Número: "
                    // label followed by the digit boxes.
                    q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, 0.0f, dimens.s(), 7);
                    I_2 rowPolicy = H_2.a(j_2.a, b_2.A, composer, 48);
                    int rowKeyHash = composer.P;
                    r0_2 rowLocalMap = composer.n();
                    q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                    if (!(composer.a instanceof e_2)) {
                        d_2.H();
                        throw null;
                    }
                    else {
                        composer.Z();
                        if (composer.O) {
                            composer.m(sSkippableUpdater);
                        }
                        else {
                            composer.i0();
                        }
                        d_2.U(composer, f_2.e, rowPolicy);
                        d_2.U(composer, f_2.d, rowLocalMap);
                        if (composer.O || !Z3.k_2.a(composer.L(), rowKeyHash)) {
                            m2_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        d_2.U(composer, f_2.c, rowMaterialized);
                        o1_2.b("Número: ", androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, dimens.i(), 0.0f, 11), t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).k, composer, 390, 0, 65528);
                        // The loop is wrapped in its own V/q(false) group, which is closed by the
                        // q(false) just after the loop.
                        composer.V(616723276);
                        // One bordered box per digit of the role's code
                        for (int i = 0; i <roleList.get(voteCount).getDigits(); ++i) {
                            // If the d0 check on the input is false and i is within the typed
                            // length, position i shows the character typed there. Otherwise it
                            // shows an empty string. With 5 digits and "12" typed, the boxes read
                            // "1", "2", "", "", "", so every box is still drawn.
                            String digit = !h4.n_2.d0(codeInputOf(codeInputState)) && i < codeInputOf(codeInputState).length() ? String.valueOf(codeInputOf(codeInputState).charAt(i)) : "";
                            J_2 digitStyle = ((q1)composer.l(r1_2.a)).d;
                            // Each box gets the same modifier chain, ending in c_2.k with 20, so
                            // all digit boxes use identical settings no matter what they contain.
                            o1_2.b(digit, androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.g(h3.d_2.l(X.n_2.b, o0.c_2.a(dimens.v(), t_2.b), L_2.a), dimens.a(), dimens.y()), 20), t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, digitStyle, composer, 384, 0, 65528);
                        }
                        composer.q(false);
                        // This q(true) closes the number row. The switch below is therefore placed
                        // in the main column beneath the row, not inside it.
                        composer.q(true);
                        // Valid and empty votes both show the details panel. Every other vote type
                        // shows the wrong-number panel. Blank votes never get here, because they
                        // took the branch above.
                        switch (voteTypeOf(voteTypeState)) {
                            case ValidVote: 
                            case EmptyVote: {
                                composer.V(-353119910);
                                ValidVoteContainer(viewModel, composer, 8);
                                composer.q(false);
                                break;
                            }
                            default: {
                                composer.V(-353118064);
                                NullVoteContainer(composer, 0);
                                composer.q(false);
                            }
                        }
                        // Closes the group opened by V(1936567875) for the non-blank branch.
                        composer.q(false);
                    }
                }
                // Closes the main column. Everything after this is emitted as a sibling inside the
                // outer box.
                composer.q(true);
                // These states are collected separately from the ones in ValidVoteContainer, but
                // both read the same view-model getters. They therefore show what the
                // classification step stored.
                f0_2 candidateState = h3.d_2.n(viewModel.getCurrentCandidateState(), composer);
                f0_2 viceState = h3.d_2.n(viewModel.getCurrentViceState(), composer);
                // The photo column is placed with alignment b_2.s and lines up its children by
                // b_2.E.
                q_2 photoColumnModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.a.a(X.n_2.b, b_2.s), null, 3);
                t.r_2 photoColumnPolicy = t.q_2.a(j_2.c, b_2.E, composer, 48);
                int photoKeyHash = composer.P;
                r0_2 photoLocalMap = composer.n();
                q_2 photoMaterialized = X.a_2.d(composer, photoColumnModifier);
                g_2.o_3.getClass();
                k_2 sSkippableUpdater2 = f_2.b;
                if (!(composer.a instanceof e_2)) {
                    d_2.H();
                    throw null;
                }
                else {
                    composer.Z();
                    if (composer.O) {
                        composer.m(sSkippableUpdater2);
                    }
                    else {
                        composer.i0();
                    }
                    d_2.U(composer, f_2.e, photoColumnPolicy);
                    d_2.U(composer, f_2.d, photoLocalMap);
                    w0.e_2 setCompositeKeyHash2 = f_2.f;
                    if (composer.O || !Z3.k_2.a(composer.L(), photoKeyHash)) {
                        m2_2.p(photoKeyHash, composer, photoKeyHash, setCompositeKeyHash2);
                    }
                    d_2.U(composer, f_2.c, photoMaterialized);
                    // The candidate is null only before anything has been stored, because every
                    // classification path that stores one uses a non-null value.
                    Candidate candidate2 = candidateStateOf(candidateState);
                    Object candidatePhoto;
                    // Fall back to the placeholder drawable when there is no photo
                    if (candidate2 == null || (candidatePhoto = candidate2.getPhoto()) == null) {
                        candidatePhoto = 2131165210;
                    }
                    // The candidate photo, or the placeholder chosen above, is drawn at size
                    // dimens.o(), with dimens.x() padding on three sides and none at the bottom.
                    s_2.b(candidatePhoto, androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.g(X.n_2.b, dimens.o()), dimens.x(), dimens.x(), dimens.x(), 0.0f, 8), composer);
                    Vice vice2 = viceStateOf(viceState);
                    composer.V(-353083572);
                    // The role label, the vice photo and the vice title appear only when a vice is
                    // stored. They never appear for empty, blank or unmatched votes, because those
                    // paths store a null vice.
                    if (vice2 != null) {
                        Candidate candidate3 = candidateStateOf(candidateState);
                        VoteRole role;
                        String roleName;
                        // Falls back to an empty label when the candidate, its role, or the role
                        // name is null.
                        if (candidate3 == null || (role = candidate3.getRole()) == null || (roleName = role.getRoleName()) == null) {
                            roleName = "";
                        }
                        o1_2.b(roleName, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.k(X.n_2.b, dimens.o()), dimens.i(), 0.0f, 2), t_2.b, 0L, null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).k, composer, 384, 0, 65016);
                        Object photo = vice2.getPhoto();
                        // Uses the same placeholder constant as the candidate photo when the vice
                        // has no photo. The image is smaller, at dimens.r(), and is aligned
                        // horizontally by b_2.D.
                        s_2.b(photo == null ? Integer.valueOf(2131165210) : photo, androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.g(X.n_2.b, dimens.r()), dimens.x(), dimens.x(), dimens.x(), 0.0f, 8).i(new HorizontalAlignElement(b_2.D)), composer);
                        Candidate candidate4 = candidateStateOf(candidateState);
                        VoteRole viceRole;
                        String viceRoleName;
                        if (candidate4 == null || (viceRole = candidate4.getRole()) == null || (viceRoleName = viceRole.getRoleName()) == null) {
                            viceRoleName = "";
                        }
                        // For a role named X the title reads "Vice-X". When the fallback above
                        // gives an empty name, it reads just "Vice-".
                        String viceTitle = "Vice-" + viceRoleName;
                        o1_2.b(viceTitle, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.k(X.n_2.b, dimens.o()), dimens.x(), 0.0f, 2), t_2.b, 0L, null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).l, composer, 384, 0, 65016);
                    }
                    composer.q(false);
                    // This q(true) closes the photo column. The footer below is a sibling inside
                    // the outer box, not a child of the photo column.
                    composer.q(true);
                    t.r_2 footerPolicy = t.q_2.a(j_2.c, b_2.C, composer, 0);
                    int footerKeyHash = composer.P;
                    r0_2 footerLocalMap = composer.n();
                    q_2 footerMaterialized = X.a_2.d(composer, androidx.compose.foundation.layout.a_2.a.a(X.n_2.b, b_2.w));
                    if (!(composer.a instanceof e_2)) {
                        d_2.H();
                        throw null;
                    }
                    else {
                        composer.Z();
                        if (composer.O) {
                            composer.m(sSkippableUpdater2);
                        }
                        else {
                            composer.i0();
                        }
                        d_2.U(composer, f_2.e, footerPolicy);
                        d_2.U(composer, f_2.d, footerLocalMap);
                        if (composer.O || !Z3.k_2.a(composer.L(), footerKeyHash)) {
                            m2_2.p(footerKeyHash, composer, footerKeyHash, setCompositeKeyHash2);
                        }
                        d_2.U(composer, f_2.c, footerMaterialized);
                        // The footer column is placed with alignment b_2.w. It starts with a Z0
                        // element that has fraction 1.0, a top padding of 8, thickness dimens.g()
                        // and colour t_2.c.
                        Z0.d(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 8, 0.0f, 0.0f, 13), 1.0f), dimens.g(), t_2.c, composer, 390, 0);
                        // The footer text is loaded from a string resource, so its wording is not
                        // set in this file.
                        o1_2.b(o0.c_2.R(composer, 2131558561), null, t_2.b, 0L, null, K0.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).l, composer, 196992, 0, 65498);
                        composer.q(true);
                    }
                }
                // Closes the outer box opened near the top of the method.
                composer.q(true);
            }
        }
        // When u() returns a scope, the restart lambda captures all four data arguments, so a
        // rerun uses the same map, list, index and view model.
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (scopeComposer, scopeChanged) -> {
                VoteStartScreen(candidateList, roleList, voteCount, viewModel, (n_2)scopeComposer, d_2.Y(changed | 1));
                return v_2.a;
            };
        }
    }

    /**
     * Shows the "Nome:" and "Partido: " rows, plus a vice row when a vice is stored. Everything
     * comes from the view model's current candidate and vice. When no candidate is stored it draws
     * nothing and only registers its restart lambda.
     */
    private static final void ValidVoteContainer(UrnViewModel viewModel, n_2 composerArg, int changed) {
        r_2 composer = (r_2)composerArg;
        composer.X(1446841075);
        f0_2 candidateState = h3.d_2.n(viewModel.getCurrentCandidateState(), composer);
        f0_2 viceState = h3.d_2.n(viewModel.getCurrentViceState(), composer);
        c_2 dimens = a_2.C(composer);
        // For empty votes the caller has stored the placeholder candidate, so these rows still
        // appear, filled from that placeholder's name and party.
        Candidate it = candidateOf(candidateState);
        if (it != null) {
            q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, 0.0f, dimens.s(), 7);
            I_2 rowPolicy = H_2.a(j_2.a, b_2.A, composer, 48);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            q_2 materialized = X.a_2.d(composer, rowModifier);
            g_2.o_3.getClass();
            k_2 nodeFactory = f_2.b;
            if (!(composer.a instanceof e_2)) {
                d_2.H();
                throw null;
            }
            else {
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.i0();
                }
                d_2.U(composer, f_2.e, rowPolicy);
                d_2.U(composer, f_2.d, localMap);
                w0.e_2 setCompositeKeyHash = f_2.f;
                if (composer.O || !Z3.k_2.a(composer.L(), keyHash)) {
                    m2_2.p(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                d_2.U(composer, f_2.c, materialized);
                o1_2.b("Nome:", androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, dimens.i(), 0.0f, 11), t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).k, composer, 390, 0, 65528);
                o1_2.b(it.getName(), null, t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).h, composer, 384, 0, 65530);
                composer.q(true);
                // The party row uses the same padding and policy settings as the name row, so the
                // two line up.
                q_2 partyRowModifier = androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, 0.0f, dimens.s(), 7);
                I_2 partyRowPolicy = H_2.a(j_2.a, b_2.A, composer, 48);
                int partyKeyHash = composer.P;
                r0_2 partyLocalMap = composer.n();
                q_2 partyMaterialized = X.a_2.d(composer, partyRowModifier);
                if (!(composer.a instanceof e_2)) {
                    d_2.H();
                    throw null;
                }
                else {
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    }
                    else {
                        composer.i0();
                    }
                    d_2.U(composer, f_2.e, partyRowPolicy);
                    d_2.U(composer, f_2.d, partyLocalMap);
                    if (composer.O || !Z3.k_2.a(composer.L(), partyKeyHash)) {
                        m2_2.p(partyKeyHash, composer, partyKeyHash, setCompositeKeyHash);
                    }
                    d_2.U(composer, f_2.c, partyMaterialized);
                    o1_2.b("Partido: ", null, t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).k, composer, 390, 0, 65530);
                    o1_2.b(it.getParty(), null, t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).h, composer, 384, 0, 65530);
                    composer.q(true);
                }
                // The vice row uses a fixed bottom padding of 22, where the other two rows use
                // dimens.s().
                Vice vice = viceOf(viceState);
                composer.V(1316331246);
                if (vice != null) {
                    q_2 viceRowModifier = androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, 0.0f, 22, 7);
                    I_2 viceRowPolicy = H_2.a(j_2.a, b_2.A, composer, 48);
                    int viceKeyHash = composer.P;
                    r0_2 viceLocalMap = composer.n();
                    q_2 viceMaterialized = X.a_2.d(composer, viceRowModifier);
                    if (!(composer.a instanceof e_2)) {
                        d_2.H();
                        throw null;
                    }
                    else {
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        }
                        else {
                            composer.i0();
                        }
                        d_2.U(composer, f_2.e, viceRowPolicy);
                        d_2.U(composer, f_2.d, viceLocalMap);
                        if (composer.O || !Z3.k_2.a(composer.L(), viceKeyHash)) {
                            m2_2.p(viceKeyHash, composer, viceKeyHash, setCompositeKeyHash);
                        }
                        d_2.U(composer, f_2.c, viceMaterialized);
                        // The label is built from the candidate's role name, so a role named X
                        // gives "Vice-X: ".
                        o1_2.b("Vice-" + it.getRole().getRoleName() + ": ", null, t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).k, composer, 384, 0, 65530);
                        o1_2.b(vice.getName(), null, t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).h, composer, 384, 0, 65530);
                        composer.q(true);
                    }
                }
                // Closes the group opened by V(1316331246) around the optional vice row.
                composer.q(false);
            }
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (scopeComposer, scopeChanged) -> {
                ValidVoteContainer(viewModel, (n_2)scopeComposer, d_2.Y(changed | 1));
                return v_2.a;
            };
        }
    }

    /**
     * Shows "NUMERO ERRADO" and then a box with fraction 1.0 that holds "VOTO NULO", aligned by
     * b_2.u. Like the blank banner, it takes no data and can skip itself when called with no
     * changed flags.
     */
    public static final void NullVoteContainer(n_2 composerArg, int changed) {
        r_2 composer = (r_2)composerArg;
        composer.X(-1791933145);
        if (changed == 0 && composer.B()) {
            composer.Q();
        }
        else {
            o1_2.b("NUMERO ERRADO", null, t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).f, composer, 390, 0, 65530);
            q_2 boxModifier = androidx.compose.foundation.layout.c_2.b(X.n_2.b, 1.0f);
            K_2 boxPolicy = t.n_2.e(b_2.q, false);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            q_2 materialized = X.a_2.d(composer, boxModifier);
            g_2.o_3.getClass();
            k_2 sSkippableUpdater = f_2.b;
            if (!(composer.a instanceof e_2)) {
                d_2.H();
                throw null;
            }
            else {
                composer.Z();
                if (composer.O) {
                    composer.m(sSkippableUpdater);
                }
                else {
                    composer.i0();
                }
                d_2.U(composer, f_2.e, boxPolicy);
                d_2.U(composer, f_2.d, localMap);
                w0.e_2 setCompositeKeyHash = f_2.f;
                if (composer.O || !Z3.k_2.a(composer.L(), keyHash)) {
                    m2_2.p(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                d_2.U(composer, f_2.c, materialized);
                o1_2.b("VOTO NULO", androidx.compose.foundation.layout.a_2.a.a(X.n_2.b, b_2.u), t_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1)composer.l(r1_2.a)).d, composer, 390, 0, 65528);
                composer.q(true);
            }
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (scopeComposer, scopeChanged) -> {
                NullVoteContainer((n_2)scopeComposer, d_2.Y(changed | 1));
                return v_2.a;
            };
        }
    }

    /**
     * Each accessor below returns the state's current value cast to the expected type, so a value
     * of another type throws ClassCastException.
     */
    private static final VoteType voteTypeOf(c1_2 state) {
        return (VoteType)state.getValue();
    }

    private static final String codeInputOf(c1_2 state) {
        return (String)state.getValue();
    }

    private static final Candidate candidateOf(c1_2 state) {
        return (Candidate)state.getValue();
    }

    private static final Vice viceOf(c1_2 state) {
        return (Vice)state.getValue();
    }

    /**
     * Performs the same cast as candidateOf. VoteStartScreen uses this one and ValidVoteContainer
     * uses the other.
     */
    private static final Candidate candidateStateOf(c1_2 state) {
        return (Candidate)state.getValue();
    }

    private static final Vice viceStateOf(c1_2 state) {
        return (Vice)state.getValue();
    }

    /**
     * Builds the placeholder candidate for the role at roleList[index], so index must be a valid
     * position. It passes empty strings, 0, false, null and UF.AC, then a final 449 and null. The
     * classification step stores it for empty, blank and unmatched votes, so the stored candidate
     * keeps the right role even when no real candidate exists.
     */
    public static final Candidate emptyCandidateInstance(List<? extends VoteRole> roleList, int index) {
        Z3.k_2.f(roleList, "roleList");
        return new Candidate(null, 0, "", UF.AC, roleList.get(index), "", null, false, null, 449, null);
    }

}
