/*
 * Implements one single-argument function object whose behaviour is chosen by the integer kind,
 * with two captured values whose types differ per kind. invoke switches on kind and casts arg,
 * first and second to the types that branch expects, so a kind paired with the wrong captured
 * types fails with ClassCastException only at call time. The branches cover settling a future from
 * a throwable, recording match bounds, text-field action setup, clipped drawing, accessibility
 * listener registration on resume, font resolution and caching, waiter removal under locks,
 * edit-command formatting, placement, and animation bookkeeping. All effects go to the captured
 * objects or the argument, since the instance's own fields are final.
 */
package app.lambdas;

import B.H_2;

import D.W_2;
import D.a0_2;
import D.q_2;

import F0.I_2;

import I.N0_2;
import I.O0_2;
import I.i0_2;
import I.j0_2;
import I.k1_2;

import K0.e_2;
import K0.m_2;
import K0.r_2;

import L.D0_2;
import L.c1_2;
import L.n0_2;
import L.w_2;
import L.x0_2;

import L0.x_2;
import L0.y_2;

import L3.v_2;

import W0.h_2;
import W0.i_2;
import W0.j_2;
import W0.k_2;

import Y3.c_2;

import Z3.l_2;
import Z3.t_2;

import android.content.ClipDescription;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.m2_2;

import d0.f_2;

import e0.J_2;
import e0.Q_2;
import e0.u_2;

import h4.d_2;

import j4.B_2;
import j4.Y_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import n.U_2;
import n.o_2;

import o.E0_2;
import o.F0_2;
import o.K_2;
import o.r0_2;
import o.s0_2;
import o.u0_2;
import o.v0_2;
import o.w0_2;

import q.n_2;

import q0.s_2;

import t.D_2;

import u0.S_2;

import w0.A_2;
import w0.C_2;

import x0.e0_2;
import x0.g_2;

// Shared implementation for multiple small instance lambdas.
public final class MultiLambda extends l_2 implements c_2 {

    // Discriminates which original lambda this instance represents.
    public final int kind;

    // Captured values; their types depend on kind.
    public final Object first;
    public final Object second;

    /**
     * Stores the captured values without checks; kind is not range-checked, so any value outside
     * 0..28, negatives included, runs the default branch.
     */
    public MultiLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every case ends in a return, so no branch falls through into the next one.
        switch (kind) {
            case 0: {
                // A null throwable means success, and the value is taken from second and published
                // to the delegate; a CancellationException cancels the future, and any other
                // throwable is handed to h. Each path sets completer.d before touching the future.
                Throwable cause = (Throwable) arg;
                i_2 completer = (i_2) first;
                if (cause == null) {
                    Object result = ((B_2) second).h();
                    completer.d = true;
                    k_2 future = completer.b;
                    if (future != null) {
                        j_2 delegate = future.r;
                        delegate.getClass();
                        // A null result is replaced by h_2.w before the compare step, so null
                        // itself is never passed as the new value.
                        if (result == null) {
                            result = h_2.w;
                        }
                        // h_2.v.o gets the delegate, the expected null and the result; only when
                        // it returns true does h_2.c run and the completer drop its three
                        // references, so an already settled delegate leaves the completer's fields
                        // as they were.
                        if (h_2.v.o(delegate, null, result)) {
                            h_2.c(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else if (cause instanceof CancellationException) {
                    completer.d = true;
                    k_2 future = completer.b;
                    // The references are cleared only if cancel(true) reports success; a null
                    // future leaves them untouched, as in the other two paths.
                    if (future != null && future.r.cancel(true)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                } else {
                    completer.d = true;
                    k_2 future = completer.b;
                    if (future != null && future.r.h(cause)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return v_2.a;
            }
            case 1: {
                d_2 match = (d_2) arg;
                t_2 startIndex = (t_2) first;
                // -1 marks an unset start, so only the first match sets it, while second is
                // overwritten on every match. Example: matches whose a() has q..r of 2..4 and then
                // 7..9 leave first.q = 2 and second.q = 10.
                if (startIndex.q == -1) {
                    startIndex.q = match.a().q;
                }
                ((t_2) second).q = match.a().r + 1;
                return "";
            }
            case 2: {
                s_2 change = (s_2) arg;
                long position = change.c;
                q_2 state = (q_2) second;
                // change.a() runs only when first's m accepts the change's position c together
                // with the state from second.
                if (((A4.d_2) first).m(position, state)) {
                    change.a();
                }
                return v_2.a;
            }
            case 3: {
                q.i_2 semantics = (q.i_2) arg;
                W_2 manager = (W_2) first;
                // hasSelection is the negation of I_2.b on the b value of manager.l().
                boolean hasSelection = !I_2.b(manager.l().b);
                n0_2 editableState = manager.k;
                // Cut needs both a selection and the editable flag held in manager.k; the second
                // action needs only a selection.
                boolean canCut = hasSelection && (Boolean) editableState.getValue();
                n_2 owner = (n_2) second;
                // Each action is registered with its enabled flag and an a0_2 handler; the J3.s_2
                // first values 1..4 and the a0_2 last values 0..3 differ per action.
                q.i_2.b(semantics, new J3.s_2(1, 1), canCut, new a0_2(owner, manager, 0));
                q.i_2.b(semantics, new J3.s_2(2, 1), hasSelection, new a0_2(owner, manager, 1));
                boolean canPaste = false;
                if ((Boolean) editableState.getValue()) {
                    e0_2 clipboard = manager.g;
                    if (clipboard != null) {
                        ClipDescription primaryClipDescription = ((g_2) clipboard).a.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*");
                    }
                }
                q.i_2.b(semantics, new J3.s_2(3, 1), canPaste, new a0_2(owner, manager, 2));
                // Select-all is enabled only when I_2.c of the selection differs from the text
                // length, so 4 against a 10-character text enables it and 10 against 10 disables
                // it.
                boolean canSelectAll = I_2.c(manager.l().b) != manager.l().a.a.length();
                q.i_2.b(semantics, new J3.s_2(4, 1), canSelectAll, new a0_2(owner, manager, 3));
                return v_2.a;
            }
            case 4: {
                Y3.a_2 callback = (Y3.a_2) second;
                View view = (View) first;
                return new i0_2(0, new j0_2(view, callback));
            }
            case 5: {
                C_2 scope = (C_2) arg;
                Y3.a_2 sizeProvider = (Y3.a_2) first;
                long size = ((f_2) sizeProvider.invoke()).a;
                float width = f_2.d(size);
                // A zero or negative width skips clipping entirely and just runs scope.b().
                if (width > 0.0f) {
                    float padding = scope.x(O0_2.a_3);
                    R0.k_2 layoutDirection = scope.getLayoutDirection();
                    // startPadding is second's padding for the current layout direction minus the
                    // base padding O0_2.a_3, both converted through scope.x.
                    float startPadding = scope.x(((D_2) second).a(layoutDirection)) - padding;
                    // Example: padding 4, startPadding 6 and width 50 give right = 4 * 2 + (50 +
                    // 6) = 64.
                    float right = padding * 2 + (width + startPadding);
                    int[] directionMap = N0_2.$SwitchMap$R0$k_2;
                    int direction = directionMap[scope.getLayoutDirection().ordinal()];
                    g0.b_2 drawContext = scope.q;
                    // When the mapped direction is 1, the rectangle is measured from the far edge
                    // of the drawing area: left becomes the area width minus right, and right is
                    // then recomputed from the area width, so the order of these two assignments
                    // matters.
                    float left = direction != 1 ? t3.c_2.l(startPadding, 0.0f) : f_2.d(drawContext.d()) - right;
                    if (directionMap[scope.getLayoutDirection().ordinal()] == 1) {
                        right = f_2.d(drawContext.d()) - t3.c_2.l(startPadding, 0.0f);
                    }
                    float height = f_2.b(size);
                    // Top and bottom are centred on zero, e.g. height 20 gives -10 to 10.
                    float top = (-height) / 2.0f;
                    float bottom = height / 2.0f;
                    D3.a_2 transform = drawContext.r;
                    // The size read here is handed back to m2_2.r in finally, so that restore step
                    // runs even when drawing throws.
                    long previousSize = transform.n();
                    transform.i().l();
                    try {
                        ((D3.a_2) ((a0.a_2) transform.r).r).i().g(left, top, right, bottom, 0);
                        scope.b();
                    } finally {
                        m2_2.r(transform, previousSize);
                    }
                } else {
                    scope.b();
                }
                return v_2.a;
            }
            case 6: {
                // Only ON_RESUME does any work; every other event returns at once.
                if ((Lifecycle.Event) arg == Lifecycle.Event.ON_RESUME) {
                    J.k_2 observer = (J.k_2) first;
                    observer.getClass();
                    AccessibilityManager accessibilityManager = (AccessibilityManager) second;
                    // Each state value is seeded from the manager's current setting before its
                    // listener is added, so the value is current before any later change is
                    // reported.
                    observer.q.setValue(Boolean.valueOf(accessibilityManager.isEnabled()));
                    accessibilityManager.addAccessibilityStateChangeListener(observer);
                    J.j_2 touchListener = observer.r;
                    if (touchListener != null) {
                        touchListener.a.setValue(Boolean.valueOf(accessibilityManager.isTouchExplorationEnabled()));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services listener is handled only on API level 33 and later, and only
                    // when observer.s is set.
                    if (Build.VERSION.SDK_INT >= 33) {
                        J.i_2 servicesListener = observer.s;
                        if (servicesListener != null) {
                            servicesListener.a.setValue(Boolean.valueOf(J.k_2.a(accessibilityManager)));
                            J.h_2.a(accessibilityManager, B.k_2.g(servicesListener));
                        }
                    }
                }
                return v_2.a;
            }
            case 7: {
                g0.d_2 drawScope = (g0.d_2) arg;
                long value = ((u_2) second).a();
                // The value is read from second on each call, so every draw uses its current
                // value.
                e0.L_2.n(drawScope, (J_2) first, value);
                return v_2.a;
            }
            case 8: {
                b0.c_2 cacheScope = (b0.c_2) arg;
                long size = cacheScope.q.d();
                R0.k_2 layoutDirection = cacheScope.q.getLayoutDirection();
                // The outline is built from the cache scope's size and layout direction and
                // captured by a kind 7 instance that draws it.
                J_2 outline = ((Q_2) first).e(size, layoutDirection, cacheScope);
                MultiLambda multiLambda = new MultiLambda(7, outline, (k1_2) (u_2) second);
                return cacheScope.b(new L.a0_2(3, multiLambda));
            }
            case 9: {
                e_2 adapter = (e_2) first;
                adapter.d.getClass();
                r_2 request = (r_2) second;
                A4.d_2 loader = adapter.e;
                loader.getClass();
                K0.q_2 family = request.a;
                // A null family or a K0.b_2 family uses typefaces.n, an m_2 family uses
                // typefaces.o, and any other family type leaves result null and throws.
                boolean isDefaultFamily = family == null || family instanceof K0.b_2;
                X2.j_2 typefaces = (X2.j_2) loader.q;
                int style = request.c;
                K0.k_2 weight = request.b;
                K0.s_2 result;
                if (isDefaultFamily) {
                    Typeface typeface = typefaces.n(weight, style);
                    result = new K0.s_2(typeface, true);
                } else if (family instanceof m_2) {
                    Typeface typeface = typefaces.o((m_2) family, weight, style);
                    result = new K0.s_2(typeface, true);
                } else {
                    result = null;
                }
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }
            case 10: {
                K0.s_2 result = (K0.s_2) arg;
                ek cache = (ek) first;
                X2.j_2 lock = (X2.j_2) cache.r;
                r_2 request = (r_2) second;
                // Runs under the lock object held in cache.r; when result.a() is true, b is called
                // with the request and result, otherwise c is called with the request alone.
                synchronized (lock) {
                    if (result.a()) {
                        ((J0.b_2) cache.s).b(request, result);
                    } else {
                        ((J0.b_2) cache.s).c(request);
                    }
                }
                return v_2.a;
            }
            case 11: {
                L.h_2 owner = (L.h_2) first;
                Object lock = owner.r;
                L.g_2 awaiter = (L.g_2) second;
                // Removal happens under owner.r; the counter v is reset to 0 only once the set
                // becomes empty, so remaining awaiters leave it unchanged.
                synchronized (lock) {
                    owner.t.remove(awaiter);
                    if (owner.t.isEmpty()) {
                        owner.v.set(0);
                    }
                }
                return v_2.a;
            }
            case 12: {
                J1.b_2 owner = (J1.b_2) first;
                Object lock = owner.r;
                j4.f_2 waiter = (j4.f_2) second;
                // owner.s is cast to List and the waiter is removed while holding owner.r.
                synchronized (lock) {
                    ((List) owner.s).remove(waiter);
                }
                return v_2.a;
            }
            case 13: {
                Throwable error = (Throwable) arg;
                D0_2 owner = (D0_2) first;
                Object lock = owner.b;
                Throwable cause = (Throwable) second;
                synchronized (lock) {
                    // The error is attached to cause through o0.c_2.j only when both exist and the
                    // error is not a cancellation.
                    if (cause != null && error != null && !(error instanceof CancellationException)) {
                        o0.c_2.j(cause, error);
                    }
                    // cause is stored even when null, and the state always moves to ShutDown
                    // whatever the error.
                    owner.d = cause;
                    m4.W_2 state = owner.r;
                    state.getClass();
                    state.k(null, x0_2.ShutDown);
                }
                return v_2.a;
            }
            case 14: {
                ((w_2) first).A(arg);
                l.B_2 listener = (l.B_2) second;
                // The optional listener in second receives the same argument after first has
                // handled it.
                if (listener != null) {
                    listener.a(arg);
                }
                return v_2.a;
            }
            case 15: {
                L0.i_2 command = (L0.i_2) arg;
                // Only the command that is the same object as first gets the " > " marker; others
                // get three spaces so the lines stay aligned.
                String prefix = ((L0.i_2) first) == command ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(prefix);
                ((j3.e_2) second).getClass();
                String description;
                // Text commands report the text length and cursor position, not the text, e.g. a
                // three-character text with cursor 1 gives CommitTextCommand(text.length=3,
                // newCursorPosition=1).
                if (command instanceof L0.a_2) {
                    L0.a_2 commitText = (L0.a_2) command;
                    description = StringBuilderHelper.appendAndBuild(new StringBuilder("CommitTextCommand(text.length=").append(commitText.a.a.length()).append(", newCursorPosition="), commitText.b, ')');
                } else if (command instanceof x_2) {
                    x_2 composingText = (x_2) command;
                    description = StringBuilderHelper.appendAndBuild(new StringBuilder("SetComposingTextCommand(text.length=").append(composingText.a.a.length()).append(", newCursorPosition="), composingText.b, ')');
                } else if (command instanceof L0.w_2) {
                    description = command.toString();
                } else if (command instanceof L0.g_2) {
                    description = command.toString();
                } else if (command instanceof L0.h_2) {
                    description = command.toString();
                } else if (command instanceof y_2) {
                    description = command.toString();
                } else if (command instanceof L0.k_2) {
                    ((L0.k_2) command).getClass();
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof L0.f_2) {
                    ((L0.f_2) command).getClass();
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognised command types report the class name from Z3.w_2, or a
                    // placeholder when that name is null.
                    String className = Z3.w_2.a(command.getClass()).b();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return builder.append(description).toString();
            }
            case 16: {
                // arg is combined with second through i, and the result is passed to first's Z.
                X.q_2 combined = ((X.q_2) arg).i((X.q_2) second);
                ((A_2) first).Z(combined);
                return v_2.a;
            }
            case 17: {
                V0.x_2 popupLayout = (V0.x_2) first;
                popupLayout.setPositionProvider((V0.A_2) second);
                popupLayout.l();
                return new V0.h_2();
            }
            case 18: {
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                // A null signal is skipped, but second is still given null through c.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Y_2) second).c(null);
                return v_2.a;
            }
            case 19: {
                u0.Q_2 placementScope = (u0.Q_2) arg;
                // The layer block is read from second at call time, so a changed D is used on the
                // next placement.
                c_2 layerBlock = ((e0.n_2) second).D;
                u0.Q_2.h(placementScope, (S_2) first, layerBlock);
                return v_2.a;
            }
            case 20: {
                u0.Q_2 placementScope = (u0.Q_2) arg;
                // Same as kind 19, but the block comes from the T field of an e0.S_2.
                H_2 layerBlock = ((e0.S_2) second).T;
                u0.Q_2.h(placementScope, (S_2) first, layerBlock);
                return v_2.a;
            }
            case 21: {
                Runnable callback = (Runnable) second;
                ((k4.c_2) first).s.removeCallbacks(callback);
                return v_2.a;
            }
            case 22: {
                u0.Q_2 placementScope = (u0.Q_2) arg;
                // zIndex is read from second on every placement; origin (0, 0) is combined with
                // placeable.u by R0.h_2.c to give the position.
                float zIndex = ((n.w_2) second).c.h();
                placementScope.getClass();
                long origin = F4.l_2.b(0, 0);
                S_2 placeable = (S_2) first;
                u0.Q_2.a(placementScope, placeable);
                placeable.h0(R0.h_2.c(origin, placeable.u), zIndex, null);
                return v_2.a;
            }
            case 23: {
                s0_2 segment = (s0_2) arg;
                o_2 scope = (o_2) first;
                c1_2 initialState = (c1_2) scope.d.e(segment.a());
                // A key with no recorded size state counts as size 0, for both the initial and the
                // target value.
                long initialSize = initialState != null ? ((R0.j_2) initialState.getValue()).a : 0L;
                Object targetValue = segment.c();
                c1_2 targetState = (c1_2) scope.d.e(targetValue);
                long targetSize = targetState != null ? ((R0.j_2) targetState.getValue()).a : 0L;
                U_2 placementSpec = (U_2) ((n.n_2) second).c.getValue();
                // Falls back to o.e_2.k(0, null, 7) when no placement spec is set or its function
                // returns null.
                if (placementSpec != null) {
                    o.C_2 spec = (o.C_2) placementSpec.b.invoke(new R0.j_2(initialSize), new R0.j_2(targetSize));
                    if (spec != null) {
                        return spec;
                    }
                }
                return o.e_2.k(0.0f, null, 7);
            }
            case 24: {
                K_2 owner = (K_2) first;
                N.d_2 registry = owner.a;
                o.H_2 entry = (o.H_2) second;
                // The entry is registered and owner.b is set to true before the returned o.L_2 of
                // variant 0, which holds both, is built.
                registry.c(entry);
                owner.b.setValue(Boolean.TRUE);
                return new o.L_2(0, owner, entry);
            }
            case 25: {
                o.l_2 frame = (o.l_2) arg;
                Object value = frame.e.getValue();
                // second's converter b maps frame.f before first receives the current value and
                // the converted one.
                Object converted = ((E0_2) second).b.invoke(frame.f);
                ((Y3.e_2) first).invoke(value, converted);
                return v_2.a;
            }
            case 26: {
                v0_2 task = new v0_2((o.x0_2) second, null);
                // Starts the v0_2 task through j4.y_2.r on first and returns a new w0_2 without
                // waiting for the task.
                j4.y_2.r((j4.x_2) first, null, 4, task, 1);
                return new w0_2(0);
            }
            case 27: {
                o.x0_2 parent = (o.x0_2) first;
                o.x0_2 child = (o.x0_2) second;
                // The child is added to parent.j at once, and the returned o.L_2 of variant 1
                // holds both.
                parent.j.add(child);
                return new o.L_2(1, parent, child);
            }
            case 28: {
                // Unlike kind 27 and the default, this branch adds nothing and only builds the
                // o.L_2 of variant 2.
                return new o.L_2(2, (o.x0_2) first, (r0_2) second);
            }
            default: {
                // Reached for every kind not listed above, adding the child to parent.i rather
                // than parent.j.
                o.x0_2 parent = (o.x0_2) first;
                u0_2 child = (u0_2) second;
                parent.i.add(child);
                return new o.L_2(3, parent, child);
            }
        }
    }

    // Creates the kind 25 lambda with the default converter.
    public MultiLambda(Y3.e_2 callback) {
        // Fixes kind to 25 and takes the converter from F0_2.a, so only the callback varies
        // between instances made here.
        super(1);
        E0_2 converter = F0_2.a;
        this.kind = 25;
        this.first = callback;
        this.second = converter;
    }
}
