/*
 * Top-level composable for the candidate section. CandidateScreen looks up a CandidateViewModel
 * and an UrnViewModel from the current ViewModelStoreOwner, builds the navigation object, and
 * remembers a title holder seeded once. It lays out a full-size column that passes the current
 * title and a back handler to b4.a_2.b, followed by a padded row. It then hands a graph-building
 * lambda to f3.a_2.c. The graph holds two routes, the candidate list and add/edit. Each route
 * writes its own title into the shared holder, and the column reads it back through
 * CandidateScreen$lambda$1. Finally, a restart lambda is stored so the function can run again.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import F4.d_2;

import L.Y_2;
import L.f0_2;
import L.m_2;
import L.n_2;
import L.r0_2;
import L.r_2;
import L.w0_2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.m2_2;
import com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel;

import d2.f_2;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;

import kotlin.Unit;

import s1.e_2;

import t.H_2;
import t.I_2;
import t.q_2;
import t.s_2;

import t1.a_2;
import t1.c_2;

import u1.b_2;

import w0.k_2;

import w1.C_2;
import w1.E;
import w1.P_2;

public final class CandidateActvityKt {
    
    /**
     * When changed is 0 and B() returns true, only Q() runs and the whole body is skipped. In
     * every other case the body runs in full, and the restart lambda is still registered
     * afterwards.
     */
    public static final void CandidateScreen(n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(1273763785);
        if (changed == 0 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            composerImpl.W(1890788296);
            ViewModelStoreOwner storeOwner = b_2.a(composerImpl);
            // Without a store owner there is nowhere to keep view models, so IllegalStateException
            // is thrown before either model is obtained.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = d_2.s(storeOwner, composerImpl);
            composerImpl.W(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own default
            // creation extras. Any other owner gets a_2.b instead.
            c_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : a_2.b;
            ViewModel candidateModel = f_2.N(CandidateViewModel.class, storeOwner, factory, extras, composerImpl);
            composerImpl.q(false);
            composerImpl.q(false);
            CandidateViewModel viewModel = (CandidateViewModel) candidateModel;
            // The UrnViewModel lookup repeats the same owner, factory and extras steps. A change
            // to one lookup should be mirrored in the other so both models come from the same kind
            // of owner.
            composerImpl.W(1890788296);
            ViewModelStoreOwner urnStoreOwner = b_2.a(composerImpl);
            if (urnStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory urnFactory = d_2.s(urnStoreOwner, composerImpl);
            composerImpl.W(1729797275);
            c_2 urnExtras = urnStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) urnStoreOwner).getDefaultViewModelCreationExtras() : a_2.b;
            ViewModel urnModel = f_2.N(UrnViewModel.class, urnStoreOwner, urnFactory, urnExtras, composerImpl);
            composerImpl.q(false);
            composerImpl.q(false);
            UrnViewModel electionViewModel = (UrnViewModel) urnModel;
            E navController = f_2.F(new P_2[0], composerImpl);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.l(e_2.a);
            String initialTitle = o0.c_2.R(composerImpl, 2131558415);
            composerImpl.V(-2051125147);
            // A new holder seeded with initialTitle is created only when L() returns m_2.a, and it
            // is stored with f0(). Later passes that get it back reuse it. This way a title
            // written by a route survives instead of being reset to initialTitle.
            Object remembered = composerImpl.L();
            if (remembered == m_2.a) {
                remembered = L.d_2.M(initialTitle, Y_2.v);
                composerImpl.f0(remembered);
            }
            f0_2 appBarTitle = (f0_2) remembered;
            composerImpl.q(false);
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            // Pops the back stack, or finishes the activity when nothing is left to pop
            final class _CandidateScreen$onBackPressed$1 extends Lambda implements Function0 {
                final E $navController;
                final Context $currentActivity;

                public _CandidateScreen$onBackPressed$1(E navController, Context currentActivity) {
                    super(0);
                    $navController = navController;
                    $currentActivity = currentActivity;
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    // The Context is finished only when it is an Activity. Any other Context makes
                    // the press a no-op once i() returns null.
                    if ($navController.i() != null) {
                        $navController.o();
                    } else {
                        Context context = $currentActivity;
                        Activity activity;
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
            }
            _CandidateScreen$onBackPressed$1 onBackPressed = new _CandidateScreen$onBackPressed$1(navController, context);
            X.n_2 modifier = X.n_2.b;
            FillElement fillMaxSize = SizeKt.c;
            t.r_2 columnPolicy = q_2.a(t.j_2.c, X.b_2.C, composerImpl, 0);
            int columnHash = composerImpl.P;
            r0_2 columnLocals = composerImpl.n();
            X.q_2 columnModifier = X.a_2.d(composerImpl, fillMaxSize);
            k_2 nodeFactory = w0.f_2.b;
            // hasApplier is computed once and checked before both the column and the row. When it
            // is false, L.d_2.H() is called and throw null raises a NullPointerException.
            boolean hasApplier = composerImpl.a instanceof L.e_2;
            if (!hasApplier) {
                L.d_2.H();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.U(composerImpl, setMeasurePolicy, columnPolicy);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.U(composerImpl, setLocals, columnLocals);
            w0.e_2 setCompositeHash = w0.f_2.f;
            // The hash goes through m2_2.p only when O is set or when the value from L() differs
            // from columnHash. The row repeats the same check with rowHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), columnHash)) {
                m2_2.p(columnHash, composerImpl, columnHash, setCompositeHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.U(composerImpl, setModifier, columnModifier);
            // The title is read on each pass through CandidateScreen$lambda$1, so the value last
            // stored by a route is the one handed on, together with onBackPressed.
            b4.a_2.b(CandidateScreen$lambda$1(appBarTitle), onBackPressed, null, composerImpl, 0);
            // Row modifier: full width from SizeKt.b(modifier, 1.0F), then PaddingKt.j with 8 as
            // its second argument.
            X.q_2 rowModifier = PaddingKt.j(SizeKt.b(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
            I_2 rowPolicy = H_2.a(t.j_2.a, X.b_2.z, composerImpl, 0);
            int rowHash = composerImpl.P;
            r0_2 rowLocals = composerImpl.n();
            X.q_2 rowMaterialized = X.a_2.d(composerImpl, rowModifier);
            if (!hasApplier) {
                L.d_2.H();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            L.d_2.U(composerImpl, setMeasurePolicy, rowPolicy);
            L.d_2.U(composerImpl, setLocals, rowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), rowHash)) {
                m2_2.p(rowHash, composerImpl, rowHash, setCompositeHash);
            }
            L.d_2.U(composerImpl, setModifier, rowMaterialized);
            b4.a_2.c(SizeKt.b(modifier, 1.0F), composerImpl, 6);
            composerImpl.q(true);
            // Builds the navigation graph: the candidate list and the add/edit candidate screen
            final class _CandidateScreen$1$2 extends Lambda implements Function1 {
                final LifecycleOwner $lifecycleOwner;
                final CandidateViewModel $viewModel;
                final UrnViewModel $electionViewModel;
                final E $navController;
                final f0_2 $appBarTitle$delegate;

                public _CandidateScreen$1$2(LifecycleOwner lifecycleOwner, CandidateViewModel viewModel,
                        UrnViewModel electionViewModel, E navController, f0_2 appBarTitle) {
                    super(1);
                    $lifecycleOwner = lifecycleOwner;
                    $viewModel = viewModel;
                    $electionViewModel = electionViewModel;
                    $navController = navController;
                    $appBarTitle$delegate = appBarTitle;
                }

                @Override
                public Object invoke(Object graphBuilder) {
                    invoke((C_2) graphBuilder);
                    return Unit.INSTANCE;
                }

                /**
                 * Two routes are registered, the list first. Only the add route declares
                 * arguments, and their keys are exactly the ones its content reads from the
                 * back-stack entry.
                 */
                public final void invoke(C_2 $this$NavHost) {
                    String route = CandidateScreen.ListCandidates.INSTANCE.getRoute();
                    CandidateActvityKt$CandidateScreen$1$2$1 listContent = new CandidateActvityKt$CandidateScreen$1$2$1(
                            $lifecycleOwner, $viewModel, $electionViewModel, $navController, $appBarTitle$delegate);
                    b4.a_2.n($this$NavHost, route, null, new T.a_2(listContent, true, 1803106722), 254);
                    String addRoute = CandidateScreen.AddCandidate.INSTANCE.getRoute();
                    // Each argument pairs a key with one of the stateless configurators. The keys
                    // must match the strings CandidateActvityKt$CandidateScreen$1$2$4 passes to
                    // getInt and getString. Otherwise those reads return 0 and null.
                    List arguments = M3.m_2.a0(new w1.e_2[]{F4.l_2.A("candidate_vote_code",
                            CandidateActvityKt$CandidateScreen$1$2$2.INSTANCE),
                            F4.l_2.A("candidate_vote_role", CandidateActvityKt$CandidateScreen$1$2$3.INSTANCE)});
                    CandidateActvityKt$CandidateScreen$1$2$4 addContent = new CandidateActvityKt$CandidateScreen$1$2$4(
                            $viewModel, $navController, $appBarTitle$delegate);
                    b4.a_2.n($this$NavHost, addRoute, arguments, new T.a_2(addContent, true, -980971559), 252);
                }
            }
            // The list route string is passed with the graph builder. The builder captures the
            // same navController used by onBackPressed and by both routes, so all of them act on
            // one object.
            f3.a_2.c(navController, CandidateScreen.ListCandidates.INSTANCE.getRoute(), s_2.a(modifier), null, null,
                    null, null, null, null, null,
                    new _CandidateScreen$1$2(lifecycleOwner, viewModel, electionViewModel, navController, appBarTitle),
                    composerImpl, 8, 0);
            composerImpl.q(true);
        }
        // u() may return null, and in that case no restart lambda is stored.
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            final class _CandidateScreen$2 extends Lambda implements Function2 {
                final int $$changed;

                public _CandidateScreen$2(int changed) {
                    super(2);
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((n_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(n_2 composer, int changed) {
                    // Re-invokes CandidateScreen with the captured $$changed, OR-ed with 1 and
                    // passed through L.d_2.Y. The changed value given to this invoke is ignored.
                    CandidateActvityKt.CandidateScreen(composer, L.d_2.Y($$changed | 1));
                }
            }
            scope.d = new _CandidateScreen$2(changed);
        }
    }
    
    /**
     * Returns the holder's current value cast to String, so a non-String value would fail here
     * with ClassCastException.
     */
    private static final java.lang.String CandidateScreen$lambda$1(f0_2 $appBarTitle$delegate) {
        return (String) $appBarTitle$delegate.getValue();
    }

    /**
     * Left package-visible so the route lambdas, which live in separate classes, can write the
     * shared title.
     */
    static final void CandidateScreen$lambda$2(f0_2 $appBarTitle$delegate, String title) {
        $appBarTitle$delegate.setValue(title);
    }
}
