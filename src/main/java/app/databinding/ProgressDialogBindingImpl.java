/*
 * Binds a loading screen layout and shows the view model's app version text in one text view. The
 * view model arrives through setVariable or setViewModel, which mark a dirty bit and request a
 * rebind. executeBindings then reads the appVersion LiveData and registers it as local field 0, so
 * later value changes reach onFieldChange. It sets the text only if the text differs. Three dirty
 * bits are used: 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full
 * invalidation.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.soldalio.greatalchemy2.R;

import app.ui.splash.SplashFragmentViewModel;

public class ProgressDialogBindingImpl extends LoadingBase  {

    /**
     * Slots 0 and 1 are absent from this table. mapBindings locates those two views by their tags,
     * and the constructor clears both tags afterward.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_background, 2);
        sViewsWithIds.put(R.id.loading_overlay, 3);
        sViewsWithIds.put(R.id.loading_divider, 4);
        sViewsWithIds.put(R.id.loading_container, 5);
        sViewsWithIds.put(R.id.loading_image, 6);
        sViewsWithIds.put(R.id.loading_top_space, 7);
        sViewsWithIds.put(R.id.loading_bottom_space, 8);
        sViewsWithIds.put(R.id.loading_title, 9);
        sViewsWithIds.put(R.id.progress_label, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.loading_message, 12);
    }

    /**
     * The -1 is overwritten with 0x4 in the constructor. Bits are only ever ORed in between passes
     * and cleared together in executeBindings.
     */
    public long dirtyFlags = -1;

    public ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 for the root, 1 for the other tagged view, and 2–12 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the appVersion LiveData, registered under id 0 in executeBindings().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.contentFrame.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 makes the first pass run even before any variable is set. With no view model the
            // value is null, so the text is cleared unless it is already empty.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Variable id 1 is the layout's only variable, viewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((SplashFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SplashFragmentViewModel ViewModel) {
        // Null is accepted here. The next pass then passes null to updateLiveDataRegistration,
        // dropping any earlier LiveData, and treats the text as null.
        this.mViewModel = ViewModel;
        // The bit is set under the lock. An executeBindings() already running either copies it or leaves it for
        // its next pass.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks registered on this binding that field 1, the view model,
        // changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, since the count passed to super is 1. Any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppVersion, int fieldId) {
        // Returning true reports the change as relevant, which leads the base class to schedule a
        // rebind. Any other fieldId is ignored and leaves the bits untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every check in executeBindings() uses the 0x7 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy, then clear, under the lock. Bits set while the rest of this method runs stay in
        // the field and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        final SplashFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppVersion = null;
        java.lang.String viewModelAppVersionGetValue = null;

        // All three bits lead to the same work, because the text depends on both the view model
        // and its LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.appVersion
                viewModelAppVersion = viewModel.getAppVersion();
            }
            // Called even when viewModelAppVersion is null, so a null view model, or one returning
            // no LiveData, drops the old registration. A non-null LiveData is observed as local
            // field 0.
            updateLiveDataRegistration(0, viewModelAppVersion);


            if (viewModelAppVersion != null) {
                // read the current value of viewModel.appVersion
                viewModelAppVersionGetValue = viewModelAppVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // set the text only when its content differs from the shown one
            TextView textView = this.statusText;
            CharSequence oldText = textView.getText();
            // Skips the update when both refer to the same object, or when the new value is null
            // and the view already shows empty text, since both display alike. Example: value null
            // with shown "" gives true && (false || false), so nothing is set.
            if (viewModelAppVersionGetValue != oldText && (viewModelAppVersionGetValue != null || oldText.length() != 0)) {
                if ((Object) viewModelAppVersionGetValue instanceof Spanned) {
                    if (viewModelAppVersionGetValue.equals(oldText)) {
                        // Leaves executeBindings() entirely; any step added after this block would be skipped
                        // whenever the text is unchanged.
                        return;
                    }
                } else {
                    boolean changed = false;
                    // A null value against non-null shown text counts as changed, so setText(null)
                    // clears it. For example, null against shown "abc" gives true != false, and
                    // changed becomes true.
                    if ((viewModelAppVersionGetValue == null) != (oldText == null)) {
                        changed = true;
                    } else if (viewModelAppVersionGetValue != null) {
                        int length = viewModelAppVersionGetValue.length();
                        if (length != oldText.length()) {
                            changed = true;
                        } else {
                            // Compares character by character, so a new String equal in content to
                            // the shown text does not reset it. For example, "ab" against shown
                            // "ac" has the same length, differs at index 1, and sets changed.
                            for (int index = 0; index < length; index++) {
                                if (viewModelAppVersionGetValue.charAt(index) != oldText.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!changed) {
                        // Leaves executeBindings() entirely, as above, so nothing placed after the text block
                        // runs when the text matches.
                        return;
                    }
                }
                // Reached only when the content differs, so setText and whatever it triggers run
                // only on a real change.
                textView.setText(viewModelAppVersionGetValue);
            }
        }
    }
}
