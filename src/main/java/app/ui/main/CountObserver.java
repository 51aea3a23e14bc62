/*
 * Forwards each emitted value, cast to Integer, to the owning fragment's notification center as
 * its selected index.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import app.notification.NotificationCenter;
import kotlin.jvm.internal.Intrinsics;

public final class CountObserver implements Observer {

    @Override
    public void onChanged(final Object it) {
        final NotificationCenter notificationCenter = this.fragment.notificationCenter;
        // Throws if the fragment's notificationCenter is still null, before the value is used.
        Intrinsics.checkNotNull(notificationCenter);
        notificationCenter.setSelectedIndex((Integer) it);
    }

    public final MainFragment fragment;

    public CountObserver(final MainFragment fragment) {
        this.fragment = fragment;
    }
}
