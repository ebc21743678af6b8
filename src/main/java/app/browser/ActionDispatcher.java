/*
 * Implements one Kotlin one-argument function whose behaviour is chosen by kind, with up to three
 * captured objects in first, second and third whose types depend on kind. Each branch of invoke
 * casts the argument and the captures to the types it expects. Kind 0 posts an activation result
 * to a UiTask. Kind 1 registers a key, kinds 2 and 3 accept and hit-test drag-and-drop nodes, and
 * kind 4 reports a result of a5.a_2.a to the coroutine exception handler. Kind 5 cancels a job on
 * an unconsumed scroll, kinds 6 to 9 place placeables, and any other kind checks an index and
 * launches a scroll coroutine. Callers must supply captures in the order the chosen kind casts
 * them, or invoke fails with a ClassCastException.
 */
package app.browser;

import android.app.Activity;
import android.view.DragEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.unit.LayoutDirection;

import app.ui.safety.HitTester;
import font.loader.HashCombiner;
import app.ui.safety.Points;

import com.clearvisi.browser.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ActionDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke; the three Object fields below are read only through the casts
     * of that branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object first, Object second, Object third, int kind) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 9 and stores the list, the entry and the state in first, second and third, the
     * order case 9 reads them.
     */
    public ActionDispatcher(ArrayList list, x.q_2 entry, boolean z, I.e0_2 state) {
        super(1);
        this.kind = 9;
        this.first = list;
        this.second = entry;
        this.third = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Field n of the argument is handed over unchanged, and UiTask kind 0 decides
                // between success and failure from it.
                Object value = ((z4.g_2) obj).n;
                TextView errorText = (TextView) this.third;
                Button activateButton = (Button) this.second;
                Activity activity = (MainActivity) this.first;
                // Argument order matches UiTask kind 0, which reads the button as first, the value
                // as second, the activity as third and the error text as fourth; running on the UI
                // thread lets it touch those views.
                activity.runOnUiThread(new UiTask(activateButton, value, activity, errorText, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                I.F_2 effectScope = (I.F_2) obj;
                R.h_2 holder = (R.h_2) this.first;
                Map registries = holder.b;
                Object key = this.second;
                // The double negation throws when holder.b already has the key, so a duplicate
                // leaves holder.a and holder.b unchanged; otherwise the key leaves holder.a before
                // the registry is stored under it in holder.b.
                if (!(!registries.containsKey(key))) {
                    throw new IllegalArgumentException(("Key " + key + " was used multiple times ").toString());
                }
                holder.a.remove(key);
                Map currentRegistries = holder.b;
                R.f_2 registry = (R.f_2) this.third;
                currentRegistries.put(key, registry);
                return new R.g_2(registry, holder, key);
            }
            case 2: {
                W.c_2 node = (W.c_2) obj;
                Ref.BooleanRef handled = (Ref.BooleanRef) this.first;
                // The previous flag is ORed with this node's answer, so handled becomes true once
                // any node accepts and never goes back to false; returning TRUE lets the walk
                // visit every node.
                boolean wasHandled = handled.element;
                boolean accepted = node.q0((I3.c_2) this.second);
                // Only accepting nodes join collection b of the drag-and-drop manager reached from
                // third, and case 3 checks that same collection.
                if (accepted) {
                    ((p0.g0_2) ((p0.r_2) o0.f_2.A((W.c_2) this.third)).getDragAndDropManager()).b.add(node);
                }
                handled.element = wasHandled | accepted;
                return Boolean.TRUE;
            }
            case 3: {
                W.c_2 node = (W.c_2) obj;
                // Only nodes registered by case 2 are hit-tested against the drag event's x and y;
                // the first hit is stored in the ObjectRef and CancelTraversal stops the walk, so
                // the earliest match in traversal order wins.
                if (node instanceof W.c_2
                        && ((p0.g0_2) ((p0.r_2) o0.f_2.A((W.c_2) this.second)).getDragAndDropManager()).b.contains(node)) {
                    I3.c_2 event = (I3.c_2) this.third;
                    if (HitTester.hitTest(node, Points.of(((DragEvent) event.o).getX(), ((DragEvent) event.o).getY()))) {
                        ((Ref.ObjectRef) this.first).element = node;
                        return o0.i0_2.CancelTraversal;
                    }
                }
                return o0.i0_2.ContinueTraversal;
            }
            case 4: {
                Throwable cause = (Throwable) obj;
                // Any non-null result is passed to the exception handler of the coroutine context
                // held in third, and a null result reports nothing.
                E1.c_2 undelivered = a5.a_2.a((Function1) this.first, this.second, null);
                if (undelivered != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) this.third, undelivered);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                float floatValue = ((Number) obj).floatValue();
                // The flag C flips the delta before it is applied and flips the result back. For
                // example, with C false and a delta of 10, the scroller gets -10; if it returns
                // -4, consumed is 4, 4 < 10, and the job in third is cancelled.
                float sign = ((u.q_2) this.first).C ? 1.0f : -1.0f;
                float scaled = sign * floatValue;
                float consumed = ((u.c0_2) this.second).a(scaled) * sign;
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
                    cancellationException.initCause(null);
                    ((Job) this.third).cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                m0.F_2 placementScope = (m0.F_2) obj;
                w.C_2 state = (w.C_2) this.first;
                boolean reverse = state.E;
                m0.G_2 placeable = (m0.G_2) this.second;
                H0.b_2 density = (m0.B_2) this.third;
                // Both placement calls receive the same offsets, converted by density.d from
                // state.A and state.B; the reverse flag E only chooses between F_2.f and F_2.c.
                if (reverse) {
                    m0.F_2.f(placementScope, placeable, density.d(state.A), density.d(state.B));
                } else {
                    m0.F_2.c(placementScope, placeable, density.d(state.A), density.d(state.B));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                m0.F_2 placementScope = (m0.F_2) obj;
                w.E box = (w.E) this.third;
                w.D_2 insets = box.A;
                m0.B_2 measureScope = (m0.B_2) this.second;
                // The start inset is resolved for the measure scope's layout direction, and both
                // insets are converted through measureScope.d before the child in first is placed
                // at them.
                int start = measureScope.d(insets.b(measureScope.getLayoutDirection()));
                int top = measureScope.d(box.A.d());
                m0.F_2.c(placementScope, (m0.G_2) this.first, start, top);
                return Unit.INSTANCE;
            }
            case 8: {
                m0.F_2 placementScope = (m0.F_2) obj;
                LayoutDirection layoutDirection = ((m0.B_2) this.third).getLayoutDirection();
                k5.g_2 measurePolicy = (k5.g_2) this.first;
                measurePolicy.getClass();
                C1.p_2 measureResult = (C1.p_2) this.second;
                // Places children b up to c exclusive, while positions is indexed from zero; for
                // example, with b = 2 and c = 5, indices 2, 3 and 4 use positions[0], positions[1]
                // and positions[2].
                for (int index = measureResult.b; index < measureResult.c; index++) {
                    m0.G_2 placeable = measurePolicy.f[index];
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = ((m0.y_2) measurePolicy.b.get(index)).o();
                    w.G_2 childData = parentData instanceof w.G_2 ? (w.G_2) parentData : null;
                    w2.t3_2 alignment;
                    // A child's own alignment c overrides the policy's default a; missing or
                    // foreign parent data falls back to the default.
                    if (childData == null || (alignment = childData.c) == null) {
                        alignment = measurePolicy.a;
                    }
                    int orientation = measurePolicy.c;
                    // The alignment gets the leftover cross-axis space, for example 100 - 40 = 60.
                    // Orientation 1 measures the child with o and forces Ltr, while other
                    // orientations use n and the real layout direction.
                    int childSize = orientation == 1 ? placeable.o : placeable.n;
                    int offset = alignment.a(measureResult.a - childSize, orientation == 1 ? LayoutDirection.Ltr : layoutDirection);
                    int startIndex = measureResult.b;
                    int[] positions = measureResult.d;
                    // With orientation 1 the stored position is x and the aligned offset is y;
                    // otherwise the two are swapped.
                    if (orientation == 1) {
                        m0.F_2.c(placementScope, placeable, positions[index - startIndex], offset);
                    } else {
                        m0.F_2.c(placementScope, placeable, offset, positions[index - startIndex]);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                m0.F_2 placementScope = (m0.F_2) obj;
                List list = (List) this.first;
                int size = list.size();
                int index = 0;
                x.q_2 current;
                // Every list entry other than the current one in second is placed in list order,
                // and the current entry is placed once at the end, after all the others.
                while (true) {
                    current = (x.q_2) this.second;
                    if (index >= size) {
                        break;
                    }
                    x.q_2 entry = (x.q_2) list.get(index);
                    if (entry != current) {
                        entry.b(placementScope);
                    }
                    index++;
                }
                if (current != null) {
                    current.b(placementScope);
                }
                ((I.X_2) this.third).getValue();
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                x.j itemProvider = (x.j) ((Function0) this.first).invoke();
                // A negative index or one at or past the provider's count throws before any
                // coroutine starts; for example, with a count of 5, index 5 is rejected.
                if (intValue < 0 || intValue >= itemProvider.c()) {
                    String message = HashCombiner.build(intValue, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(itemProvider.c()).append(')').toString().toString();
                    throw new IllegalArgumentException(message);
                }
                x.c_2 scrollState = (x.c_2) this.third;
                y.B_2 scrollBlock = new y.B_2(scrollState, intValue, null);
                // Launches the scroll on the scope in second with default start and returns TRUE
                // at once, without waiting for the scroll.
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollBlock);
                return Boolean.TRUE;
            }
        }
    }
}
