/*
 * Renders one candidate as a clickable card that shows the name, vote code and party beside a
 * checkbox. A tap on the card and a change of the checkbox both report a new selection through
 * onSelectionChanged. The caller owns the selection state: CandidateItem only receives isSelected
 * and never stores it, so what is shown always comes from the caller's next value. Both handlers
 * are cached in the composer's remembered slots and rebuilt only when their inputs change. After
 * the card is emitted, the current scope gets CandidateItemRestart, which reruns CandidateItem
 * with the same arguments.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import I.L_2;
import I.N_2;
import I.Z0;
import I.o1_2;
import I.q1;
import I.r1_2;
import I.z_2;

import L.d1_2;
import L.d_2;
import L.m_2;
import L.n_2;
import L.r0_2;
import L.r_2;
import L.w0_2;

import L3.v_2;

import X.h_2;
import X.q_2;

import Y3.c_2;
import Y3.f_2;

import Z3.k_2;
import Z3.l_2;

import androidx.compose.foundation.layout.b_2;

import com.google.android.gms.internal.ads.m2_2;
import com.teldalix.urnsimulator.data.model.Candidate;

import dimens.SizeTheme;

import t.H_2;
import t.I_2;
import t.j_2;
import t.s_2;

import theme.SizeThemeKt;

import u0.K_2;

import w1.J_2;

import y.e_2;

public final class ElectionActivityKt {
    /**
     * The int i carries the caller's change flags; the test below reads the 0x70/0x30 bits
     * together with isSelected and the 0x380/0x180 bits together with onSelectionChanged.
     */
    static final void CandidateItem(Candidate candidate, boolean isSelected, c_2 onSelectionChanged, n_2 composer, int i) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(1159689179);
        SizeTheme sizeTheme = SizeThemeKt.rememberSizeTheme(composerImpl);
        q_2 paddedModifier = androidx.compose.foundation.layout.c_2.b(b_2.f(X.n_2.b, 8), 1.0F);
        composerImpl.V(-1658087956);
        // The click handler is rebuilt only when the callback or the selection state changed
        int changed = ((i & 0x380 ^ 0x180) > 256 && composerImpl.g(onSelectionChanged) || (i & 0x180) == 256 ? 1 : 0)
                | (((i & 0x70 ^ 0x30) <= 32 || !composerImpl.h(isSelected)) && (i & 0x30) != 32 ? 0 : 1);
        // A new handler is built and stored with f0 when a flag reports a change or when the slot
        // still holds the m_2.a marker, so the first composition also builds one.
        Object rememberedValue = composerImpl.L();
        if (changed != 0 || rememberedValue == m_2.a) {
            // Captures isSelected as it was when built, which is why the change test includes
            // isSelected. If a handler built with false were reused after the selection became
            // true, a tap would report true again instead of false.
            final class ToggleSelectionLambda extends l_2 implements Y3.a_2 {
                final c_2 $onSelectionChanged;
                final boolean $isSelected;

                public ToggleSelectionLambda(c_2 onSelectionChanged, boolean isSelected) {
                    super(0);
                    $onSelectionChanged = onSelectionChanged;
                    $isSelected = isSelected;
                }

                @Override
                public Object invoke() {
                    toggle();
                    return v_2.a;
                }

                public final void toggle() {
                    // Sends the opposite of the captured state, so false becomes true and true
                    // becomes false; whether the selection really changes is up to the callback's
                    // owner.
                    $onSelectionChanged.invoke(!$isSelected);
                }
            }
            rememberedValue = new ToggleSelectionLambda(onSelectionChanged, isSelected);
            composerImpl.f0(rememberedValue);
        }
        Y3.a_2 onClick = (Y3.a_2) rememberedValue;
        composerImpl.q(false);
        q_2 clickableModifier = androidx.compose.foundation.a_2.e(paddedModifier, false, null, onClick, 7);
        z_2 cardColors = Z0.h(((L_2) composerImpl.l(N_2.a)).p, composerImpl);
        // Card body: a row with the candidate's details and a selection checkbox
        final class CandidateCardContent extends l_2 implements f_2 {
            final SizeTheme $sizeTheme;
            final Candidate $candidate;
            final boolean $isSelected;
            final c_2 $onSelectionChanged;

            public CandidateCardContent(SizeTheme sizeTheme, Candidate candidate, boolean isSelected, c_2 onSelectionChanged) {
                super(3);
                $sizeTheme = sizeTheme;
                $candidate = candidate;
                $isSelected = isSelected;
                $onSelectionChanged = onSelectionChanged;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((s_2) obj, (n_2) obj2, ((Number) obj3).intValue());
                return v_2.a;
            }

            public final void invoke(s_2 card, n_2 composer, int i) {
                k_2.f(card, "$this$Card");
                // When the flag test holds and composerImpl.B() returns true, only Q() runs and
                // the body returns without emitting anything.
                if ((i & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                X.n_2 modifier = X.n_2.b;
                // The row's inner padding comes from sizeTheme.padding(), unlike the fixed 8 used
                // on the card's outer modifier.
                q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(b_2.f(modifier, $sizeTheme.padding()), 1.0F);
                t.e_2 horizontalArrangement = j_2.e;
                h_2 verticalAlignment = X.b_2.A;
                SizeTheme sizeTheme = $sizeTheme;
                Candidate candidate = $candidate;
                boolean isSelected = $isSelected;
                c_2 onSelectionChanged = $onSelectionChanged;
                I_2 rowMeasurePolicy = H_2.a(horizontalArrangement, verticalAlignment, composer, 54);
                r_2 composerImpl = (r_2) composer;
                int rowKeyHash = composerImpl.P;
                r0_2 rowLocalMap = composerImpl.n();
                q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                w0.k_2 nodeFactory = w0.f_2.b;
                // Computed once and rechecked before each of the three node blocks (row, column,
                // box); if it is false, d_2.H() is called and the method ends by throwing instead
                // of emitting a node.
                boolean hasApplier = composerImpl.a instanceof L.e_2;
                if (!hasApplier) {
                    d_2.H();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                w0.e_2 setMeasurePolicy = w0.f_2.e;
                d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
                w0.e_2 setLocalMap = w0.f_2.d;
                d_2.U(composer, setLocalMap, rowLocalMap);
                w0.e_2 setCompositeKeyHash = w0.f_2.f;
                // The composite key hash is written only when composerImpl.O is set or the stored
                // value differs from rowKeyHash, so an unchanged hash is not written again.
                if (composerImpl.O || !k_2.a(composerImpl.L(), rowKeyHash)) {
                    m2_2.p(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                }
                w0.e_2 setModifier = w0.f_2.c;
                d_2.U(composer, setModifier, rowMaterialized);
                // The column repeats the row's node steps, but with the plain base modifier, so it
                // gets no padding of its own.
                t.r_2 columnMeasurePolicy = t.q_2.a(j_2.c, X.b_2.C, composer, 0);
                int columnKeyHash = composerImpl.P;
                r0_2 columnLocalMap = composerImpl.n();
                q_2 columnMaterialized = X.a_2.d(composer, modifier);
                if (!hasApplier) {
                    d_2.H();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                d_2.U(composer, setMeasurePolicy, columnMeasurePolicy);
                d_2.U(composer, setLocalMap, columnLocalMap);
                if (composerImpl.O || !k_2.a(composerImpl.L(), columnKeyHash)) {
                    m2_2.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                }
                d_2.U(composer, setModifier, columnMaterialized);
                // The name and party lines join a fixed prefix with a candidate field via J_2.d;
                // for a name "Ana" the first line reads "Nome: Ana".
                String nameText = J_2.d("Nome: ", candidate.getName());
                d1_2 colorsLocal = N_2.a;
                r_2 textComposer = (r_2) composer;
                long nameColor = ((L_2) textComposer.l(colorsLocal)).q;
                d1_2 typographyLocal = r1_2.a;
                F0.J_2 nameStyle = ((q1) textComposer.l(typographyLocal)).h;
                // Only the name line uses color q, style h, K0.k_2.v and the 196608 flag; the vote
                // code and party lines share color s and style k.
                o1_2.b(nameText, null, nameColor, 0L, null, K0.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 196608,
                        0, 65498);
                o1_2.b(m2_2.i(candidate.getVoteCode(), "Código: "), null, ((L_2) textComposer.l(colorsLocal)).s, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((q1) textComposer.l(typographyLocal)).k, composer, 0, 0, 65530);
                o1_2.b(J_2.d("Partido: ", candidate.getParty()), null, ((L_2) textComposer.l(colorsLocal)).s, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((q1) textComposer.l(typographyLocal)).k, composer, 0, 0, 65530);
                // Ends the column's content; the box emitted next becomes the row's second child,
                // after the text. Three node blocks are started and three q(true) calls close
                // them.
                composerImpl.q(true);
                // A scale of exactly 1.0 leaves the plain modifier; any other value, for example
                // 1.2, wraps it with that value passed twice to
                // androidx.compose.ui.graphics.a_2.b.
                float scale = sizeTheme.scale();
                q_2 boxModifier = scale == 1.0F && scale == 1.0F ? modifier
                        : androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0F, 0.0F, 0.0F, null, false, 131068);
                K_2 boxMeasurePolicy = t.n_2.e(X.b_2.q, false);
                int boxKeyHash = composerImpl.P;
                r0_2 boxLocalMap = composerImpl.n();
                q_2 boxMaterialized = X.a_2.d(composer, boxModifier);
                if (!hasApplier) {
                    d_2.H();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                d_2.U(composer, setMeasurePolicy, boxMeasurePolicy);
                d_2.U(composer, setLocalMap, boxLocalMap);
                if (composerImpl.O || !k_2.a(composerImpl.L(), boxKeyHash)) {
                    m2_2.p(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                }
                d_2.U(composer, setModifier, boxMaterialized);
                // The checkbox handler is remembered separately from the card's and keyed only on
                // the callback, because SelectionChangedLambda forwards the value it receives and
                // captures no selection state.
                composerImpl.V(-284249216);
                boolean callbackChanged = composerImpl.g(onSelectionChanged);
                Object rememberedValue = composerImpl.L();
                if (callbackChanged || rememberedValue == m_2.a) {
                    rememberedValue = new SelectionChangedLambda(onSelectionChanged);
                    composerImpl.f0(rememberedValue);
                }
                c_2 onCheckedChange = (c_2) rememberedValue;
                composerImpl.q(false);
                // isSelected is passed unchanged and onCheckedChange only reports, so the checkbox
                // value shown always comes from the caller.
                I.J_2.a(isSelected, onCheckedChange, null, false, Z0.j(((L_2) textComposer.l(colorsLocal)).a, composer), null, composer, 0);
                composerImpl.q(true);
                composerImpl.q(true);
            }
        }
        // The card receives the clickable modifier, e_2.a(12), cardColors, Z0.i(4, 62) and the
        // content lambda wrapped by T.f_2.b under a fixed key.
        Z0.c(clickableModifier, e_2.a(12), cardColors, Z0.i(4, 62), null,
                T.f_2.b(766222797, new CandidateCardContent(sizeTheme, candidate, isSelected, onSelectionChanged), composerImpl),
                composerImpl, 196608, 16);
        // When u() returns null, no restart lambda is registered and the method simply ends.
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            // Keeps the original arguments and flags so that a rerun repeats this exact call;
            // $$changed | 1 sets the lowest bit before d_2.Y is applied.
            final class CandidateItemRestart extends l_2 implements Y3.e_2 {
                final Candidate $candidate;
                final boolean $isSelected;
                final c_2 $onSelectionChanged;
                final int $$changed;

                public CandidateItemRestart(Candidate candidate, boolean isSelected, c_2 onSelectionChanged, int changed) {
                    super(2);
                    $candidate = candidate;
                    $isSelected = isSelected;
                    $onSelectionChanged = onSelectionChanged;
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((n_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }

                public final void invoke(n_2 composer, int i) {
                    ElectionActivityKt.CandidateItem($candidate, $isSelected, $onSelectionChanged, composer,
                            d_2.Y($$changed | 1));
                }
            }
            scope.d = new CandidateItemRestart(candidate, isSelected, onSelectionChanged, i);
        }
    }
}
