/*
 * Gathers small static helpers with two interface implementations on one class: storing a
 * possibly-null value in a state flow, deciding whether a state flow needs a buffering wrapper,
 * lazily attaching a coroutine scope to a lifecycle, and a permission check. The only shared state
 * is the scope, which is kept in the lifecycle's own atomic field so that concurrent callers end
 * up with one instance.
 */
package app.util;

import app.games.SmoothScroller;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.CoroutineDispatcher;
import app.coroutines.DispatcherDefaults;
import app.coroutines.MainCoroutineDispatcher;
import app.coroutines.SupervisorJobImpl;

import app.toast.ToastCreator;

import channelflow.ChannelFlowOperatorImpl;

import channels.BufferOverflow;

import common.CallbackGroup;

import compat.ResourceColors;

import config.FeatureFlags;

import coroutinecontext.CoroutineContext;

import flags.CryptoProvider;
import flags.ValueHolder;
import flags.Defaults;

import flow.Flow;
import flow.MutableStateFlow;
import flow.StateFlow;
import flow.StateFlowImpl;

import coroutines.MainDispatcherLoader;
import coroutines.Marker;

import intrinsics.Checks;

public class LifecycleUtils implements CryptoProvider, ToastCreator.LayoutParamsProvider {

    public static final LifecycleUtils INSTANCE = new LifecycleUtils();
    public static final Marker NONE_MARKER = new Marker("NONE");
    public static final Marker PENDING_MARKER = new Marker("PENDING");
    public static final CallbackGroup DEFAULT_CALLBACKS = new CallbackGroup(0);

    public LifecycleUtils() {}

    public static final MutableStateFlow wrapNullable(Object e) {
        // A null argument is stored as SmoothScroller.NULL_SURROGATE, so the flow's value is never
        // null.
        return new StateFlowImpl<>(e == null ? SmoothScroller.NULL_SURROGATE : e);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    // Returns the state flow itself when the requested buffering changes nothing, else wraps it
    public static final Flow createChannel(StateFlow stateFlow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Example: capacity 1 with DROP_OLDEST returns the state flow unchanged, while capacity 1
        // with SUSPEND fails both checks and gets wrapped.
        if ((capacity >= 0 && capacity < 2) || capacity == -2) {
            if (onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                return stateFlow;
            }
        }
        // Capacity 0 therefore skips wrapping under both DROP_OLDEST and SUSPEND, while -3 skips
        // it only under SUSPEND.
        if (capacity == 0 || capacity == -3) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return stateFlow;
            }
        }
        return new ChannelFlowOperatorImpl<>(stateFlow, context, capacity, onBufferOverflow);
    }

    public static final LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        Checks.checkNotNullParameter(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        Checks.checkNotNullExpressionValue(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        MainCoroutineDispatcher mainDispatcher;
        // Get-or-create without locking: reuse the scope already held in lifecycle.a_5, otherwise
        // build a candidate with a fresh supervisor job on the immediate main dispatcher and try
        // to publish it.
        do {
            lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            SupervisorJobImpl job = new SupervisorJobImpl(null);
            CoroutineDispatcher defaultDispatcher = DispatcherDefaults.dispatcher;
            mainDispatcher = MainDispatcherLoader.dispatcher;
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, mainDispatcher.getImmediate());
            lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.a_5.compareAndSet(null, lifecycleCoroutineScopeImpl));
        // Only the caller whose compareAndSet succeeded gets here, so this coroutine is launched
        // once per lifecycle.
        CoroutineBuilders.launch(lifecycleCoroutineScopeImpl, mainDispatcher.getImmediate(), 0, new androidx.lifecycle.l_2(lifecycleCoroutineScopeImpl, null), 2, null);
        return lifecycleCoroutineScopeImpl;
    }

    public static final boolean isPermissionGranted(Context context, String str) {
        Checks.checkNotNullParameter(str, "permission");
        // Only the permission name is null-checked; a result of 0 counts as granted and any other
        // value as not.
        return ResourceColors.checkSelfPermission(context, str) == 0;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        params.F = 0.875f;
        params.e = 0;
        params.h = 0;
        params.i = 0;
        params.l = 0;
        return params;
    }

    @Override
    public Object get() {
        ValueHolder holder = Defaults.holder;
        // The value is read from FeatureFlags.supplier on each call and is not cached here.
        return FeatureFlags.supplier.get().value();
    }

    public LifecycleUtils(int index, float first, float second) {}
}
