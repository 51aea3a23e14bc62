/*
 * owner is kept as an Object, and each callback casts it to the one fragment type that callback
 * serves. An adapter built around the other fragment therefore throws ClassCastException in that
 * callback.
 */
package app.ui.main;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.preferences.SettingsFragment;
import app.ui.guides.GestureGuideDialogFragment;
import feedback.VoteFlow;

/**
 * Callback shared by {@link MainFragment} (voting) and {@link SettingsFragment} (importing saves).
 */
public final class ResultCallbackAdapter implements VoteFlow.Callback, ActivityResultCallback {

    @Override
    public void onVotingSucceeded() {
        MainFragment fragment = (MainFragment) this.owner;
        // The guide dialog opens only when the view model asks for it; otherwise a successful vote
        // does nothing here.
        if (fragment.getViewModel().shouldShowGuide()) {
            String tag = GestureGuideDialogFragment.class.getName();
            GestureGuideDialogFragment dialog = new GestureGuideDialogFragment();
            Bundle arguments = new Bundle();
            // The guide gets request code -1 and is shown with its class name as the tag.
            arguments.putInt("request_code", -1);
            dialog.S0(arguments);
            dialog.a1(fragment.f0(), tag);
        }
    }

    @Override
    public void onActivityResult(final Object input) {
        SettingsFragment fragment = (SettingsFragment) this.owner;
        fragment.getViewModel().importSaves((Uri) input);
    }

    public final Object owner;

    public ResultCallbackAdapter(final Fragment owner) {
        this.owner = owner;
    }
}
