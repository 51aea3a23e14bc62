package app.ui.main;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Split out of app.roulette.CrazyWheelObserver, which served the crazy wheel and this fragment.
 */
public final class WorkspaceElementsObserver implements Observer {
    public final MainFragment target;

    public WorkspaceElementsObserver(MainFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        MainFragment fragment = (MainFragment) target;
        List list = (List) o;
        // Feeds the workspace of a MainFragment.
        fragment.workspaceView.setElements(list);
    }
}
