/*
 * Groups static helpers for starting coroutine-style functions, validating indexes and ranges,
 * padding animator groups and launching Android intents, together with instance methods for the
 * interfaces it implements. The launch path runs from launchOverlayIntent, which either takes a
 * ready intent from the parameters or builds a VIEW intent from their URL, MIME type, package,
 * component and flags. It then passes that intent to launchIntent, which either resolves the
 * intent's data or launches it through SdkRegistry's intent helper and reports the outcome to the
 * optional listener and callback. checkRange takes its messages from outOfBoundsMessage, and
 * invokeSafely relies on rethrowUnchecked to pass any throwable through unchanged.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.coroutines.Failure;
import app.coroutines.Listener;
import app.coroutines.ListenerAdapter;
import app.coroutines.ListenerRegistry;
import app.coroutines.ScopedContext;

import bridge.Bridge;

import com.soldalio.greatalchemy2.R;

import common.CryptoProvider;
import common.Defaults;
import common.ResultUtils;
import common.ValueHolder;

import continuation.Continuation;

import coroutine.CoroutineSingletons;

import coroutines.ContinuationWrapper;
import coroutines.ScopeHolder;

import app.function.Function2;

import helpers.Checks;
import helpers.Logger;

import internal.Constants;
import internal.Feature;
import internal.Finishable;
import internal.HeaderInterceptor;
import internal.Hook;
import internal.Interceptor;
import internal.LaunchFlags;
import internal.NetworkInterceptor;
import internal.Observer;
import internal.OneShotWrapper;
import internal.Settings;
import internal.ZeroWrapper;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.KeyAgreement;

import overlay.LaunchCallback;
import overlay.LauncherParams;
import overlay.OpenListener;

import reflect.TypeChecks;

import registry.SdkRegistry;

import settings.SettingsHolder;
import settings.SettingsValue;

import text.Strings;

import app.util.ExceptionMapper;
import app.util.StringFormatter;

public class IntentLauncher implements CryptoProvider, Bridge, Feature, Hook, Observer {

    public static final int[] ELEVATION_ATTRS = new int[]{R.attr.elevation};
    /**
     * Three shared instances; the class declares no instance fields, so they differ only by
     * identity.
     */
    public static final IntentLauncher PRIMARY = new IntentLauncher();
    public static final IntentLauncher SECONDARY = new IntentLauncher();
    public static final IntentLauncher TERTIARY = new IntentLauncher();
    public static final OneShotWrapper ONE_WRAPPER = new OneShotWrapper(1);
    public static final ZeroWrapper ZERO_WRAPPER = new ZeroWrapper(0);

    /**
     * The registry holds a new ListenerAdapter wrapping the listener, not the listener passed in.
     */
    public static final void attachListener(ListenerRegistry registry, Listener listener) {
        registry.addListener(new ListenerAdapter(listener));
    }

    public static final ScopedContext resolveScope(Continuation continuation) {
        // A continuation that carries no scope always gets a fresh context tagged 1.
        if (!(continuation instanceof ScopeHolder)) {
            return new ScopedContext(continuation, 1);
        }
        ScopedContext scopedContext = ((ScopeHolder) continuation).getScope();
        // An existing scope is reused only if it is non-null and reports itself valid; otherwise a
        // fresh context tagged 2 is built from the continuation.
        if (scopedContext == null || !scopedContext.isValid()) {
            scopedContext = null;
        }
        return scopedContext != null ? scopedContext : new ScopedContext(continuation, 2);
    }

    /**
     * Plays all of the supplied animators together, padded with an empty animator that
     * lasts as long as the longest start delay plus duration among them.
     *
     * @param animators The list of animators being added to the play group.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, List<Animator> animators) {
        // Starts at zero, so an empty list yields a zero-length padding animator. Example: one
        // animator with delay 100 and duration 300 and another with delay 0 and duration 250 give
        // max(400, 250) = 400.
        long maxStartDelayDuration = 0;
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            maxStartDelayDuration = Math.max(maxStartDelayDuration, animator.getStartDelay() + animator.getDuration());
        }
        // Empty animation spanning the longest delay plus duration.
        Animator dummyAnimator = ValueAnimator.ofInt(0, 0);
        dummyAnimator.setDuration(maxStartDelayDuration);
        // Inserted at the front of the caller's own list, which is therefore changed and must
        // support add; the set then lasts at least as long as its longest child.
        animators.add(0, dummyAnimator);

        animatorSet.playTogether(animators);
    }

    public static final void startCoroutine(Function2 function2, Object obj, Continuation continuation) {
        // Completion must be non-null because every outcome, including a thrown error, is
        // delivered through it.
        Checks.checkParameterNotNull(continuation, "completion");
        Object result;
        // Any throwable from the arity check or the call becomes a failure result that is resumed
        // at once, so nothing propagates to the caller.
        try {
            TypeChecks.checkFunctionArity(function2, 2);
            result = ((Function2) function2).invoke(obj, continuation);
        } catch (Throwable th) {
            continuation.resumeWith(ExceptionMapper.toFailure(th));
            return;
        }
        // A suspended call leaves resumption to the function; only an immediate value is resumed
        // here.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.resumeWith(result);
        }
    }

    public static final Object invokeSafely(ContinuationWrapper continuationWrapper, Object obj, Function2 function2) {
        try {
            Object invoke;
            try {
                TypeChecks.checkFunctionArity(function2, 2);
                invoke = function2.invoke(obj, continuationWrapper);
            } catch (Throwable th) {
                // A throw from the call becomes a Failure instead of escaping, so it still passes
                // through the wrapper's resume below.
                invoke = new Failure(th, false, 2);
            }
            // Default result is the suspension marker, returned when the call suspends or the
            // wrapper reports PENDING.
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (invoke != obj2) {
                Object state = continuationWrapper.resume(invoke);
                if (state != ResultUtils.PENDING) {
                    // A Failure state is surfaced by throwing its cause; any other state is
                    // unwrapped into the returned value.
                    if (state instanceof Failure) {
                        throw ((Failure) state).cause;
                    }
                    obj2 = ResultUtils.unwrap(state);
                }
            }
            return obj2;
        } catch (Throwable th) {
            // rethrowUnchecked always throws, so this throw never runs; it only tells the compiler
            // the method ends here.
            throw rethrowUnchecked(th);
        }
    }

    /*
     * Checks if the given index is in the range [0, size).
     */
    public static int checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        // A negative index is reported as such whatever the size; the negative-size
        // IllegalArgumentException is reached only for a non-negative index. Example: index 5,
        // size 3 gives "index (5) must be less than size (3)".
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(StringFormatter.concat(26, "negative size: ", size));
            }
            message = Strings.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks that {@code start} to {@code end} is a valid range for a collection with the given
     * {@code size}.
     *
     * @param start the (inclusive) start index
     * @param end   the (exclusive) end index
     * @param size  the size of the collection - end index can't be greater than this
     */
    public static void checkRange(int start, int end, int size) {
        // Start errors take priority, then end errors, then ordering. Example: start 2, end 1,
        // size 5 passes both bound checks and reports "end index (1) must not be less than start
        // index (2)"; start 6, end 7, size 5 reports only the start index.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size
                    ? outOfBoundsMessage(start, size, "start index")
                    : (end < 0 || end > size)
                    ? outOfBoundsMessage(end, size, "end index")
                    : Strings.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Callers pass an index already known to lie outside [0, size]; a non-negative index is
     * assumed to exceed size, and a negative size raises IllegalArgumentException instead of
     * returning a message.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return Strings.format("%s (%s) must not be negative", desc, index);
        } else if (size >= 0) {
            return Strings.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            throw new IllegalArgumentException(StringFormatter.concat(26, "negative size: ", size));
        }
    }

    public static final boolean launchIntent(
            Context context, Intent intent, OpenListener openListener, LaunchCallback launchCallback, boolean resolveOnly) {
        // Resolve-only mode hands the intent's data URI to the helper's resolve and forwards the
        // resulting code; only code 5 counts as launched, and an ActivityNotFoundException maps to
        // code 6.
        if (resolveOnly) {
            boolean launched = false;
            Uri uri = intent.getData();
            int resultCode;
            try {
                resultCode = SdkRegistry.INSTANCE
                        .intentHelper.resolve(context, uri);
                // The open listener fires whenever resolve returns without throwing, whatever code
                // it returns.
                if (openListener != null) {
                    openListener.onOpen();
                }
            } catch (ActivityNotFoundException e) {
                Logger.warn(e.getMessage());
                resultCode = 6;
            }
            if (launchCallback != null) {
                launchCallback.onResultCode(resultCode);
            }
            if (resultCode == 5) {
                launched = true;
            }
            return launched;
        } else {
            try {
                // Success means the helper's launch returned, reported as onLaunched(true); only
                // ActivityNotFoundException is caught, so other exceptions propagate without
                // notifying the callback.
                String intentStr = String.valueOf(intent.toURI());
                Logger.debug(intentStr.length() != 0 ? "Launching an intent: ".concat(intentStr) : new String("Launching an intent: "));
                SdkRegistry.INSTANCE.intentHelper.launch(context, intent);
                if (openListener != null) {
                    openListener.onOpen();
                }
                if (launchCallback != null) {
                    launchCallback.onLaunched(true);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                Logger.warn(e.getMessage());
                if (launchCallback != null) {
                    launchCallback.onLaunched(false);
                }
                return false;
            }
        }
    }

    /**
     * Launches the intent carried by the given parameters, or one built from their URL,
     * type, package, component and flags.
     *
     * @param context        the context to use for the intent launcher
     * @param launcherParams contains all the information needed to make the intent launch
     * @param openListener   the listener to be notified in case the intent is launched
     */
    public static final boolean launchOverlayIntent(Context context, LauncherParams launcherParams, OpenListener openListener,
            LaunchCallback launchCallback) {
        Intent intent;
        // Null parameters fail before any preparation, and neither listener nor callback is
        // notified.
        if (launcherParams == null) {
            Logger.warn("No intent data for launcher overlay.");
            return false;
        }
        // Runs before either branch, including when a ready-made intent is supplied.
        LaunchFlags.prepare(context);
        // A supplied intent is used unchanged; URL, MIME type, package, component, flags and the
        // settings-based additions below are all skipped for it.
        if (launcherParams.intent != null) {
            intent = launcherParams.intent;
        } else {
            intent = new Intent();
            // A built intent needs a URL; a null or empty one ends the launch with false.
            if (TextUtils.isEmpty(launcherParams.url)) {
                Logger.warn("Open GMSG did not contain a URL.");
                return false;
            }
            if (!TextUtils.isEmpty(launcherParams.mimeType)) {
                intent.setDataAndType(Uri.parse(launcherParams.url), launcherParams.mimeType);
            } else {
                intent.setData(Uri.parse(launcherParams.url));
            }
            intent.setAction("android.intent.action.VIEW");
            if (!TextUtils.isEmpty(launcherParams.packageName)) {
                intent.setPackage(launcherParams.packageName);
            }
            if (!TextUtils.isEmpty(launcherParams.component)) {
                // Limit 2 splits on the first slash only, so "pkg/a/b" yields package "pkg" and
                // class "a/b"; a value with no slash is rejected.
                String[] split = launcherParams.component.split("/", 2);
                if (split.length < 2) {
                    String valueOf = String.valueOf(launcherParams.component);
                    Logger.warn(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                    return false;
                }
                intent.setClassName(split[0], split[1]);
            }
            String valueOf2 = launcherParams.flags;
            if (!TextUtils.isEmpty(valueOf2)) {
                // Unparseable flags leave this at 0, so addFlags changes nothing and the launch
                // continues.
                int parseInt = 0;
                try {
                    parseInt = Integer.parseInt(valueOf2);
                } catch (NumberFormatException e) {
                    Logger.warn("Could not parse intent flags.");
                }
                intent.addFlags(parseInt);
            }
            // The second setting is consulted only when the first is off.
            if (Settings.INSTANCE.store.get(LaunchFlags.NEW_TASK_FLAG_OPTION)) {
                intent.addFlags(268435456);
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else if (Settings.INSTANCE.store.get(LaunchFlags.INTENT_DIRECT_OPTION)) {
                SdkRegistry.INSTANCE.intentHelper.launchInNewTask(context, intent);
            }
        }
        // Resolve-only versus launch is decided by the parameters, for supplied and built intents
        // alike.
        return launchIntent(context, intent, openListener, launchCallback, launcherParams.resolveOnly);
    }

    @Override
    public Object createKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        KeyAgreement keyAgreement;
        // A null provider lets the JCA pick the most preferred installed provider supporting the
        // algorithm; otherwise only the given one is tried, and NoSuchAlgorithmException
        // propagates either way.
        if (provider == null) {
            keyAgreement = KeyAgreement.getInstance(algorithm);
        } else {
            keyAgreement = KeyAgreement.getInstance(algorithm, provider);
        }
        return keyAgreement;
    }

    @Override
    public Object getConfigValue() {
        ValueHolder holder = Defaults.HOLDER;
        // The provider's current value must be a SettingsValue or the cast fails.
        return ((SettingsValue) SettingsHolder.INSTANCE.provider.get()).getValue();
    }

    @Override
    public Interceptor[] createInterceptors() {
        int value = Constants.VALUE;
        // Each call builds a new array with fresh interceptors in this order.
        return new Interceptor[]{
                new HeaderInterceptor(),
                new NetworkInterceptor(0)
        };
    }

    /**
     * The object must be a Finishable; any other type fails the cast.
     */
    @Override
    public void notifyComplete(Object obj) {
        ((Finishable) obj).finish();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable, checked or not, is thrown as is
        // without wrapping; the declared return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}
