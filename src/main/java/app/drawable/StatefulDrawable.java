/*
 * Drawable container that shows one child at a time, chosen by matching the current view state
 * against the state sets held in a StateListState. State changes and theme changes both rerun that
 * lookup. The first matching entry is selected, or else the wildcard entry. Copies made through
 * the constant state share the state-set arrays until mutate clones them.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
public class StatefulDrawable extends ChildDrawableContainer {
    public StateListState stateList;
    public boolean mutated;

    /**
     * Wraps a copy of the given state bound to this drawable, then selects the child for the
     * current state right away.
     */
    public StatefulDrawable(StateListState stateListState, Resources resources) {
        setContainerState(new StateListState(stateListState, this, resources));
        onStateChange(getState());
    }

    public StatefulDrawable(StateListState stateListState) {}

    @Override
    public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        // Reselects after the theme is applied so the shown child still matches the current state.
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        int idx = stateList.findStateIndex(stateSet);
        // Fall back to the wildcard entry when no state set matches.
        if (idx < 0) idx = stateList.findStateIndex(StateSet.WILD_CARD);
        boolean selected = selectDrawable(idx);
        // A change reported by either the superclass or the selection counts as a change.
        return selected || changed;
    }

    @Override
    public ContainerState cloneContainerState() {
        return createConstantState();
    }

    @Override
    public void setContainerState(ContainerState s) {
        this.containerState = s;
        // Rebinds the child at the current index from the new state, so the shown position
        // survives a state swap; a negative index is left alone.
        int idx = this.currentIndex;
        if (idx >= 0) {
            currentDrawable = s.getChild(idx);
            if (currentDrawable != null) initializeDrawable(currentDrawable);
        }
        lastDrawable = null;
        // A state of any other type leaves stateList pointing at the previous one.
        if (s instanceof StateListState) stateList = (StateListState) s;
    }

    public StateListState createConstantState() {
        // The copy gets no Resources and shares this state's stateSets array until one side calls
        // mutate.
        return new StateListState(stateList, this, null);
    }

    @Override
    public Drawable mutate() {
        // The flag makes the arrays get cloned only on the first call.
        if (!mutated) {
            super.mutate();
            stateList.mutate();
            mutated = true;
        }
        return this;
    }

    public static class StateListState extends ChildDrawableContainer.ContainerState {
        public int[][] stateSets;

        public StateListState(StateListState orig, StatefulDrawable owner, Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                stateSets = orig.stateSets;
            } else {
                stateSets = new int[children.length][];
            }
        }

        @Override
        public void mutate() {
            // Clones each inner array so later edits no longer reach other drawables sharing them;
            // null entries stay null.
            int[][] cloned = new int[stateSets.length][];
            int k = stateSets.length - 1;
            for (; k >= 0; k--) {
                cloned[k] = stateSets[k] != null
                        ? stateSets[k].clone()
                        : null;
            }
            stateSets = cloned;
        }

        @Override
        public Drawable newDrawable() {
            return new StatefulDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StatefulDrawable(this, res);
        }

        /**
         * Scans only the first childCount entries and returns the first match, so entry order sets
         * priority. If entries 0 and 2 both match, 0 is returned; -1 means no entry matched.
         */
        public int findStateIndex(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            final int N = childCount;
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) return i;
            }
            return -1;
        }
    }
}
