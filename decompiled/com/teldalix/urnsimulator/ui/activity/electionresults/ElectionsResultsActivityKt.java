/*
 * Renders election results as a scrolling list with one section per vote role, each holding a
 * heading and a bar chart of that role's candidates. ElectionResultsScreen hands the results map
 * and the size theme to ElectionResultsLazyContent, which adds one RoleResultsItem per map entry.
 * Each item draws its heading and calls BarChart with that role's list. BarChart sums the votes
 * once, then for each candidate emits a photo, name, party, percentage, vote count and a bar sized
 * by the candidate's share. Both public functions attach a restart object that calls them again
 * with the captured arguments.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import I.N_2;
import I.Z0;
import I.o1_2;
import I.q1;
import I.r1_2;

import I3.c_2;

import L.Y_2;
import L.d1_2;
import L.e_2;
import L.f0_2;
import L.m_2;
import L.n_2;
import L.r0_2;
import L.r_2;
import L.w0_2;

import L3.v_2;

import X.b_2;
import X.q_2;

import Z3.k_2;
import Z3.l_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b4.a_2;

import com.google.android.gms.internal.ads.m2_2;
import com.teldalix.urnsimulator.R;
import com.teldalix.urnsimulator.data.model.CandidateWithVotes;
import com.teldalix.urnsimulator.data.model.VoteRole;

import e0.L_2;

import i2.s_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import o.B_2;

import s2.i_2;

import t.H_2;
import t.I_2;
import t.J_2;
import t.j_2;

import w0.f_2;

public final class ElectionsResultsActivityKt {
    /**
     * Reads field q of the value held by the state; BarChart$setBarWidth wraps a plain float back
     * into the same type, so the state only ever holds values built from floats.
     */
    private static final float BarChart$getBarWidth(f0_2 state) {
        return ((R0.e_2) state.getValue()).q;
    }

    private static final void BarChart$setBarWidth(f0_2 state, float value) {
        state.setValue(new R0.e_2(value));
    }

    /**
     * Draws one entry per candidate in list order; results must be non-null, and an empty list
     * draws the outer container with nothing inside. Bit 0 of $default picks the fallback X.n_2.b
     * over the modifier passed in. The size theme and the screen width are read once here and
     * shared by every candidate.
     */
    public static final void BarChart(q_2 modifier, List<CandidateWithVotes> results, n_2 $composer, final int $changed, final int $default) {
        k_2.f(results, "results");
        r_2 $composer2 = (r_2) $composer;
        $composer2.X(2018240622);
        q_2 modifier2 = ($default & 1) != 0 ? X.n_2.b : modifier;
        // Each share is a candidate's votes over this sum, so candidates with 30 and 90 votes give
        // a total of 120 and shares of 0.25 and 0.75.
        int total = 0;
        for (CandidateWithVotes it : results) {
            total += it.getTotalVotes();
        }
        // Bar widths are scaled by this width in dp and later divided by the same value, so only
        // the share itself decides how much of the available width a bar takes.
        Configuration configuration = (Configuration) $composer2.l(AndroidCompositionLocals_androidKt.a);
        int screenWidth = configuration.screenWidthDp;
        c_2 sizeTheme = a_2.C($composer2);
        t.r_2 rowMeasurePolicy = t.q_2.a(j_2.c, b_2.C, $composer2, 0);
        int compositeKeyHash = $composer2.P;
        r0_2 currentCompositionLocalMap = $composer2.n();
        q_2 rowModifier = X.a_2.d($composer2, modifier2);
        w0.g_2.o_3.getClass();
        w0.k_2 rowFactory = f_2.b;
        // Computed once and checked again before every nested node below; when it is false each
        // site throws instead of emitting the node.
        boolean hasValidApplier = $composer2.a instanceof e_2;
        if (!hasValidApplier) {
            L.d_2.H();
            throw null;
        }
        $composer2.Z();
        if ($composer2.O) {
            $composer2.m(rowFactory);
        } else {
            $composer2.i0();
        }
        w0.e_2 $this$set = f_2.e;
        L.d_2.U($composer2, $this$set, rowMeasurePolicy);
        w0.e_2 $this$set2 = f_2.d;
        L.d_2.U($composer2, $this$set2, currentCompositionLocalMap);
        w0.e_2 $this$set3 = f_2.f;
        // Every nested node below repeats this sequence: create or reuse the node, then set the
        // values under the four keys from f_2 in the same order, with the hash written only under
        // this condition.
        if ($composer2.O || !k_2.a($composer2.L(), Integer.valueOf(compositeKeyHash))) {
            m2_2.p(compositeKeyHash, $composer2, compositeKeyHash, $this$set3);
        }
        w0.e_2 $this$set4 = f_2.c;
        L.d_2.U($composer2, $this$set4, rowModifier);
        $composer2.V(-513174988);
        // Per candidate the order is photo, then name and party, then percentage and vote count,
        // then the bar.
        for (CandidateWithVotes votes : results) {
            // Without any votes every candidate gets an empty bar instead of a NaN share
            float percentage = total > 0 ? (float) votes.getTotalVotes() / total : 0.0f;
            float rowScreenWidth = screenWidth;
            // For a 360 dp screen and a 0.25 share this is 90.0, which goes into the width state
            // below and is divided by 360 again when the bar is sized.
            float barWidth = rowScreenWidth * percentage;
            $composer2.V(-513171132);
            // A new state starting at 0 is made only when the slot read returns the emptySlot
            // marker; on later passes the stored state is reused.
            Object barWidthSlot = $composer2.L();
            Y_2 emptySlot = m_2.a;
            if (barWidthSlot == emptySlot) {
                barWidthSlot = L.d_2.M(new R0.e_2(0), Y_2.v);
                $composer2.f0(barWidthSlot);
            }
            f0_2 barWidthState = (f0_2) barWidthSlot;
            $composer2.q(false);
            // Overwritten on every pass before the bar reads it, so the state holds the current
            // candidate's share whatever value it had before.
            BarChart$setBarWidth(barWidthState, barWidth);
            q_2 columnModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b(X.n_2.b, 1.0f), 8);
            I_2 columnMeasurePolicy = H_2.a(j_2.a, b_2.A, $composer2, 48);
            int compositeKeyHash2 = $composer2.P;
            r0_2 currentCompositionLocalMap2 = $composer2.n();
            q_2 columnModifier2 = X.a_2.d($composer2, columnModifier);
            w0.g_2.o_3.getClass();
            w0.k_2 columnFactory = f_2.b;
            if (!hasValidApplier) {
                L.d_2.H();
                throw null;
            }
            $composer2.Z();
            if ($composer2.O) {
                $composer2.m(columnFactory);
            } else {
                $composer2.i0();
            }
            w0.e_2 $this$set5 = f_2.e;
            L.d_2.U($composer2, $this$set5, columnMeasurePolicy);
            w0.e_2 $this$set6 = f_2.d;
            L.d_2.U($composer2, $this$set6, currentCompositionLocalMap2);
            w0.e_2 $this$set7 = f_2.f;
            if ($composer2.O || !k_2.a($composer2.L(), Integer.valueOf(compositeKeyHash2))) {
                m2_2.p(compositeKeyHash2, $composer2, compositeKeyHash2, $this$set7);
            }
            w0.e_2 $this$set8 = f_2.c;
            L.d_2.U($composer2, $this$set8, columnModifier2);
            q_2 photoModifier = androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, 8, 0.0f, 11);
            t.r_2 photoMeasurePolicy = t.q_2.a(j_2.c, b_2.C, $composer2, 0);
            int compositeKeyHash3 = $composer2.P;
            r0_2 currentCompositionLocalMap3 = $composer2.n();
            q_2 photoModifier2 = X.a_2.d($composer2, photoModifier);
            if (!hasValidApplier) {
                L.d_2.H();
                throw null;
            }
            $composer2.Z();
            if ($composer2.O) {
                $composer2.m(columnFactory);
            } else {
                $composer2.i0();
            }
            w0.e_2 $this$set9 = f_2.e;
            L.d_2.U($composer2, $this$set9, photoMeasurePolicy);
            w0.e_2 $this$set10 = f_2.d;
            L.d_2.U($composer2, $this$set10, currentCompositionLocalMap3);
            w0.e_2 $this$set11 = f_2.f;
            if ($composer2.O || !k_2.a($composer2.L(), Integer.valueOf(compositeKeyHash3))) {
                m2_2.p(compositeKeyHash3, $composer2, compositeKeyHash3, $this$set11);
            }
            w0.e_2 $this$set12 = f_2.c;
            L.d_2.U($composer2, $this$set12, photoModifier2);
            $composer2.V(-297776019);
            // The photo is decoded when the slot is empty or holds another candidate, so a row
            // never shows the photo cached for a candidate that sat at its position before.
            boolean candidateChanged = $composer2.g(votes.getCandidate());
            // Ends up as either a decoded Bitmap or the Integer id of the placeholder drawable;
            // the request builder takes it as a plain Object, so both kinds follow the same path.
            Object photoModel = $composer2.L();
            if (candidateChanged || photoModel == emptySlot) {
                byte[] photo = votes.getCandidate().getPhoto();
                // Decoding runs only when the slot is refilled; on other passes the cached Bitmap
                // or drawable id is reused without reading the bytes again.
                Object decodedPhoto = photo != null ? BitmapFactory.decodeByteArray(photo, 0, photo.length) : null;
                // Falls back to the placeholder drawable when there is no decodable photo
                if (decodedPhoto == null) {
                    decodedPhoto = Integer.valueOf(R.drawable.no_candidate_photo);
                }
                photoModel = decodedPhoto;
                $composer2.f0(photoModel);
            }
            $composer2.q(false);
            // A new request is built on every pass from the current Context, even when photoModel
            // came from the cache.
            s2.h_2 builder = new s2.h_2((Context) $composer2.l(AndroidCompositionLocals_androidKt.b));
            builder.c = photoModel;
            builder.b();
            i_2 request = builder.a();
            q_2 photoSizedModifier = androidx.compose.foundation.layout.c_2.g(X.n_2.b, sizeTheme.l());
            y.d_2 photoShape = y.e_2.a;
            // The same photoShape is passed again in the modifier chain of the next call, so the
            // clip and that outer layer share one outline.
            q_2 photoClippedModifier = o0.c_2.u(photoSizedModifier, photoShape);
            long photoBackgroundColor = Z0.l($composer2).a;
            T1.b_2 rectangleShape = L_2.a;
            q_2 photoBackground = androidx.compose.foundation.a_2.b(photoClippedModifier, photoBackgroundColor, rectangleShape);
            s_2.b(request, h3.d_2.l(photoBackground, o0.c_2.a(2, Z0.l($composer2).j), photoShape), $composer2);
            $composer2.q(true);
            q_2 nameModifier = J_2.a(X.n_2.b, 1.0f);
            t.r_2 nameMeasurePolicy = t.q_2.a(j_2.c, b_2.C, $composer2, 0);
            int compositeKeyHash4 = $composer2.P;
            r0_2 currentCompositionLocalMap4 = $composer2.n();
            q_2 nameModifier2 = X.a_2.d($composer2, nameModifier);
            if (!hasValidApplier) {
                L.d_2.H();
                throw null;
            }
            $composer2.Z();
            if ($composer2.O) {
                $composer2.m(columnFactory);
            } else {
                $composer2.i0();
            }
            w0.e_2 $this$set13 = f_2.e;
            L.d_2.U($composer2, $this$set13, nameMeasurePolicy);
            w0.e_2 $this$set14 = f_2.d;
            L.d_2.U($composer2, $this$set14, currentCompositionLocalMap4);
            w0.e_2 $this$set15 = f_2.f;
            if ($composer2.O || !k_2.a($composer2.L(), Integer.valueOf(compositeKeyHash4))) {
                m2_2.p(compositeKeyHash4, $composer2, compositeKeyHash4, $this$set15);
            }
            w0.e_2 $this$set16 = f_2.c;
            L.d_2.U($composer2, $this$set16, nameModifier2);
            q_2 candidateModifier = androidx.compose.foundation.layout.c_2.b(X.n_2.b, 1.0f);
            I_2 columnMeasurePolicy2 = H_2.a(j_2.a, b_2.A, $composer2, 48);
            int compositeKeyHash5 = $composer2.P;
            r0_2 currentCompositionLocalMap5 = $composer2.n();
            q_2 candidateModifier2 = X.a_2.d($composer2, candidateModifier);
            if (!hasValidApplier) {
                L.d_2.H();
                throw null;
            }
            $composer2.Z();
            if ($composer2.O) {
                $composer2.m(columnFactory);
            } else {
                $composer2.i0();
            }
            w0.e_2 $this$set17 = f_2.e;
            L.d_2.U($composer2, $this$set17, columnMeasurePolicy2);
            w0.e_2 $this$set18 = f_2.d;
            L.d_2.U($composer2, $this$set18, currentCompositionLocalMap5);
            w0.e_2 $this$set19 = f_2.f;
            if ($composer2.O || !k_2.a($composer2.L(), Integer.valueOf(compositeKeyHash5))) {
                m2_2.p(compositeKeyHash5, $composer2, compositeKeyHash5, $this$set19);
            }
            w0.e_2 $this$set20 = f_2.c;
            L.d_2.U($composer2, $this$set20, candidateModifier2);
            String name = votes.getCandidate().getName();
            K0.k_2 bold = K0.k_2.v;
            // Name and party read their styles and colours from the theme through Z0 on each pass;
            // only the name is bold.
            F0.J_2 nameStyle = Z0.m($composer2).k;
            long nameColor = Z0.l($composer2).o;
            o1_2.b(name, J_2.a(X.n_2.b, 1.0f), nameColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, $composer2, 196608, 0, 65496);
            String party = votes.getCandidate().getParty();
            F0.J_2 partyStyle = Z0.m($composer2).l;
            long partyColor = Z0.l($composer2).s;
            o1_2.b(party, androidx.compose.foundation.layout.b_2.j(X.n_2.b, 8, 0.0f, 0.0f, 0.0f, 14), partyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, partyStyle, $composer2, 48, 0, 65528);
            $composer2.q(true);
            q_2 percentageModifier = androidx.compose.foundation.layout.c_2.b(X.n_2.b, 1.0f);
            I_2 columnMeasurePolicy3 = H_2.a(j_2.a, b_2.A, $composer2, 48);
            int compositeKeyHash6 = $composer2.P;
            r0_2 currentCompositionLocalMap6 = $composer2.n();
            q_2 percentageModifier2 = X.a_2.d($composer2, percentageModifier);
            if (!hasValidApplier) {
                L.d_2.H();
                throw null;
            }
            $composer2.Z();
            if ($composer2.O) {
                $composer2.m(columnFactory);
            } else {
                $composer2.i0();
            }
            w0.e_2 $this$set21 = f_2.e;
            L.d_2.U($composer2, $this$set21, columnMeasurePolicy3);
            w0.e_2 $this$set22 = f_2.d;
            L.d_2.U($composer2, $this$set22, currentCompositionLocalMap6);
            w0.e_2 $this$set23 = f_2.f;
            if ($composer2.O || !k_2.a($composer2.L(), Integer.valueOf(compositeKeyHash6))) {
                m2_2.p(compositeKeyHash6, $composer2, compositeKeyHash6, $this$set23);
            }
            w0.e_2 $this$set24 = f_2.c;
            L.d_2.U($composer2, $this$set24, percentageModifier2);
            // Two decimals in the default locale: a 0.25 share gives "25.00%", or "25,00%" in a
            // locale that uses a comma, and a zero total gives "0.00%".
            String percentageText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(percentage * 100)}, 1)) + "%";
            F0.J_2 percentageStyle = Z0.m($composer2).l;
            long percentageColor = Z0.l($composer2).a;
            o1_2.b(percentageText, J_2.a(X.n_2.b, 1.0f), percentageColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentageStyle, $composer2, 196608, 0, 65496);
            // The count is joined to a fixed label, so 120 gives "120 votos" whatever the count or
            // locale.
            String votesText = votes.getTotalVotes() + " votos";
            F0.J_2 votesStyle = Z0.m($composer2).l;
            long votesColor = Z0.l($composer2).s;
            o1_2.b(votesText, androidx.compose.foundation.layout.b_2.j(X.n_2.b, 8, 0.0f, 0.0f, 0.0f, 14), votesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, votesStyle, $composer2, 48, 0, 65528);
            $composer2.q(true);
            q_2 barModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.c_2.c(X.n_2.b, sizeTheme.n()), o.e_2.l(1000, 0, B_2.a, 2));
            // The fraction is the stored width over the same screen width, so 90.0 over 360 gives
            // 0.25 and the screen width cancels out.
            q_2 barModifier2 = androidx.compose.foundation.layout.c_2.b(barModifier, BarChart$getBarWidth(barWidthState) / rowScreenWidth);
            // The outline from y.e_2.a(6) is applied before the background, so the fill follows
            // that outline.
            q_2 barModifier3 = o0.c_2.u(barModifier2, y.e_2.a(6));
            q_2 barModifier4 = androidx.compose.foundation.a_2.b(barModifier3, Z0.l($composer2).f, rectangleShape);
            t.n_2.a(barModifier4, $composer2, 0);
            $composer2.q(true);
            $composer2.q(true);
        }
        $composer2.q(false);
        $composer2.q(true);
        // A restart object is attached only when one is returned; it calls BarChart again with the
        // resolved modifier, the same list and the original masks.
        w0_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // Holds the arguments of one BarChart call; invoke passes the changed flags with bit 0
            // set through L.d_2.Y and keeps $default as it was.
            final class BarChartUpdate extends l_2 implements Y3.e_2 {
                final q_2 $modifier;
                final List<CandidateWithVotes> $results;
                final int $$changed;
                final int $$default;

                public BarChartUpdate(q_2 $modifier, List<CandidateWithVotes> $results, int $$changed, int $$default) {
                    this.$modifier = $modifier;
                    this.$results = $results;
                    this.$$changed = $$changed;
                    this.$$default = $$default;
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Unboxes the Number argument to an int for the typed overload and returns
                    // v_2.a.
                    invoke((n_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }

                public final void invoke(n_2 composer, int i) {
                    ElectionsResultsActivityKt.BarChart(this.$modifier, this.$results, composer, L.d_2.Y(this.$$changed | 1), this.$$default);
                }
            }
            // modifier2 is stored rather than modifier, so when bit 0 of $default is set the
            // repeated call again takes the fallback, since the mask is unchanged.
            endRestartGroup.d = new BarChartUpdate(modifier2, results, $changed, $default);
        }
    }

    /**
     * Draws one section per entry of electionResults in the map's iteration order; an empty map
     * gives an empty list. The size theme is read once here and reaches every section through the
     * content builder.
     */
    public static final void ElectionResultsScreen(final Map<VoteRole, ? extends List<CandidateWithVotes>> electionResults, n_2 $composer, final int $changed) {
        k_2.f(electionResults, "electionResults");
        r_2 $composer2 = (r_2) $composer;
        $composer2.X(-1165580189);
        c_2 sizeTheme = a_2.C($composer2);
        // The outer padding comes from sizeTheme.w(), the same value each section passes to its
        // chart.
        a.a_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, sizeTheme.w(), 4), null, null, false, null, null, null, false, new ElectionResultsLazyContent(electionResults, sizeTheme), $composer2, 0);
        w0_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // Calls ElectionResultsScreen again with the captured map and bit 0 set on the changed
            // flags; there is no default mask because the function has no optional parameters.
            final class ElectionResultsScreenUpdate extends l_2 implements Y3.e_2 {
                final Map<VoteRole, List<CandidateWithVotes>> $electionResults;
                final int $$changed;

                public ElectionResultsScreenUpdate(Map<VoteRole, ? extends List<CandidateWithVotes>> $electionResults, int $$changed) {
                    // The raw Map cast drops the wildcard value type so the field can be typed
                    // with List values; the map is stored as passed, not copied.
                    this.$electionResults = (Map) $electionResults;
                    this.$$changed = $$changed;
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((n_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }

                public final void invoke(n_2 it, int i) {
                    ElectionsResultsActivityKt.ElectionResultsScreen(this.$electionResults, it, L.d_2.Y(this.$$changed | 1));
                }
            }
            endRestartGroup.d = new ElectionResultsScreenUpdate(electionResults, $changed);
        }
    }

    /**
     * Holds the map and size theme; each time it is invoked it adds the sections to the list scope
     * it receives.
     */
    private static final class ElectionResultsLazyContent extends l_2 implements Y3.c_2 {
        final Map<VoteRole, List<CandidateWithVotes>> electionResultsMap;
        final c_2 sizeThemeValue;

        public ElectionResultsLazyContent(Map<VoteRole, ? extends List<CandidateWithVotes>> electionResultsMap, c_2 sizeThemeValue) {
            this.electionResultsMap = (Map) electionResultsMap;
            this.sizeThemeValue = sizeThemeValue;
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((u.r_2) obj);
            return v_2.a;
        }

        /**
         * Adds exactly one item per map entry, so a role with an empty candidate list still gets
         * its heading and an empty chart.
         */
        public final void invoke(u.r_2 $this$LazyColumn) {
            k_2.f($this$LazyColumn, "$this$LazyColumn");
            Map<VoteRole, List<CandidateWithVotes>> map = this.electionResultsMap;
            c_2 sizeTheme = this.sizeThemeValue;
            for (Map.Entry<VoteRole, List<CandidateWithVotes>> next : map.entrySet()) {
                VoteRole role = next.getKey();
                List<CandidateWithVotes> results = next.getValue();
                RoleResultsItem content = new RoleResultsItem(role, sizeTheme, results);
                // Every item is wrapped with the same literal arguments; what differs between
                // roles lives only in the captured RoleResultsItem.
                u.r_2.a($this$LazyColumn, new T.a_2(content, true, 1672931092));
            }
        }
    }

    /**
     * Content of one section: the heading for its role, a call to Z0.d using the heading's colour,
     * then BarChart with that role's candidates.
     */
    private static final class RoleResultsItem extends l_2 implements Y3.f_2 {
        final VoteRole $role;
        final c_2 $sizeTheme;
        final List<CandidateWithVotes> $results;

        RoleResultsItem(VoteRole role, c_2 sizeTheme, List<CandidateWithVotes> results) {
            this.$role = role;
            this.$sizeTheme = sizeTheme;
            this.$results = results;
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((u.c_2) obj, (n_2) obj2, ((Number) obj3).intValue());
            return v_2.a;
        }

        public final void invoke(u.c_2 $this$item, n_2 $composer, int $changed) {
            k_2.f($this$item, "$this$item");
            // Skipping needs the masked bits to equal 16: $changed of 16 or 18 passes (18 & 81 is
            // 16), while 17 gives 17 and always draws; even then it returns early only when
            // $composer2.B() is true.
            if (($changed & 81) == 16) {
                r_2 $composer2 = (r_2) $composer;
                if ($composer2.B()) {
                    $composer2.Q();
                    return;
                }
            }
            // Built from the fixed prefix and the role's getRoleName(); the style and colour come
            // from the composition locals, not from the size theme.
            String title = w1.J_2.d("Resultados para ", this.$role.getRoleName());
            K0.k_2 bold = K0.k_2.v;
            d1_2 localTypography = r1_2.a;
            r_2 $composer2 = (r_2) $composer;
            F0.J_2 titleStyle = ((q1) $composer2.l(localTypography)).g;
            d1_2 localColorScheme = N_2.a;
            long titleColor = ((I.L_2) $composer2.l(localColorScheme)).a;
            o1_2.b(title, androidx.compose.foundation.layout.b_2.j(X.n_2.b, 0.0f, 0.0f, 0.0f, 8, 7), titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196656, 0, 65496);
            Z0.d(null, 0.0f, ((I.L_2) $composer2.l(localColorScheme)).a, $composer, 0, 3);
            // $default is 0, so the chart always uses this modifier; its padding uses
            // sizeTheme.w(), the value that also pads the whole list.
            ElectionsResultsActivityKt.BarChart(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.b(X.n_2.b, 1.0f), 0.0f, 0.0f, 0.0f, this.$sizeTheme.w(), 7), this.$results, $composer, 64, 0);
        }
    }
}
