/*
 * Runs component initializers named in metadata through one shared manager. discoverInitializers
 * collects classes from a metadata Bundle, and initializeComponent builds each one depth-first.
 * Dependencies are created first, an in-progress set catches cycles, and results are cached in
 * initialized so each class is created at most once.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.StartupException;

import com.soldalio.greatalchemy2.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tracing.TraceState;

/** Performs any required initialization of components on application startup. */
public final class StartupManager {
  public static final Object instanceLock = new Object();
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built manager.
   */
  @Nullable public static volatile StartupManager instance;
  public final Context appContext;
  public final Set<Class<? extends ComponentInitializer<?>>> initializerClasses;
  public final Map<Class<?>, Object> initialized;

  /**
   * Double-checked locking means only the first call creates the manager, so a context passed on a
   * later call is ignored.
   */
  public static StartupManager getInstance(@NonNull Context context) {
    if (instance == null) {
      synchronized (instanceLock) {
        if (instance == null) {
          instance = new StartupManager(context);
        }
      }
    }
    return instance;
  }

  public void discoverInitializers(@Nullable Bundle metadata) {
    String startup = appContext.getString(R.string.androidx_startup);
    // With null metadata nothing is discovered or initialized.
    if (metadata != null) {
      try {
        Set<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          // Only keys whose value equals the androidx_startup string resource are treated as class
          // names; the others are skipped.
          if (startup.equals(value)) {
            @SuppressWarnings("unchecked")
            Class<ComponentInitializer<?>> componentClass =
                (Class<ComponentInitializer<?>>) Class.forName(key);
            // Loaded classes that do not implement ComponentInitializer are dropped without error,
            // while an unknown class name aborts discovery with StartupException.
            if (ComponentInitializer.class.isAssignableFrom(componentClass)) {
              initializerClasses.add(componentClass);
            }
          }
        }
        for (Class<? extends ComponentInitializer<?>> component : initializerClasses) {
          initializeComponent(component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  public StartupManager(@NonNull Context context) {
    this.appContext = context.getApplicationContext();
    initializerClasses = new HashSet<>();
    initialized  = new HashMap<>();
  }

  @SuppressWarnings("unchecked")
  public final <T> T initializeComponent(
      @NonNull Class<? extends ComponentInitializer<?>> component,
      @NonNull Set<Class<?>> initializing) {

    boolean tracingEnabled = TraceState.isEnabled();
    try {
      if (tracingEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      // A class already in initializing is being built further up the current chain; for example,
      // A depends on B and B depends on A.
      if (initializing.contains(component)) {
        String message = String.format(
            "Cannot initialize %s. Cycle detected.", component.getName()
        );
        throw new IllegalStateException(message);
      }
      Object result;
      // A cached result is returned directly, so a component shared by several dependents is
      // created only once.
      if (!initialized.containsKey(component)) {
        initializing.add(component);
        try {
          // Needs an accessible no-argument constructor; any failure here is wrapped in
          // StartupException below.
          Object instance = component.getDeclaredConstructor().newInstance();
          ComponentInitializer<?> initializer = (ComponentInitializer<?>) instance;
          // Initialize dependencies
          List<Class<? extends ComponentInitializer<?>>> dependencies =
              initializer.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class<? extends ComponentInitializer<?>> clazz : dependencies) {
              if (!initialized.containsKey(clazz)) {
                initializeComponent(clazz, initializing);
              }
            }
          }
          // Initialize self
          result = initializer.create(appContext);
          initializing.remove(component);
          initialized.put(component, result);
        } catch (Throwable throwable) {
          // Every failure reaches the caller as StartupException, including a cycle or an error in
          // a nested dependency, which is wrapped again at each level.
          throw new StartupException(throwable);
        }
      } else {
        result = initialized.get(component);
      }
      return (T) result;
    } finally {
      Trace.endSection();
    }
  }

}
