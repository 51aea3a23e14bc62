/*
 * Holds the game's child fragments. onCreateView inflates only the container layout, and
 * onViewCreated adds the splash on a first start, tagged with its class name.
 */
package game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.splash.SplashFragment
import com.soldalio.greatalchemy2.R

/**
 * The game's host in the activity: its view is the R.id.my_content container of its own child
 * fragments. It shows the splash first; SplashFragment then adds the game screen (MainFragment)
 * over it in the same container.
 */
class GameFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here, because the fragment manager adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a configuration change the child fragments are restored instead.
        if (childFragmentManager.findFragmentById(R.id.my_content) == null) {
            // The commit runs asynchronously, so the splash is not yet in the manager when this
            // returns.
            childFragmentManager.commit {
                add(R.id.my_content, SplashFragment(), SplashFragment::class.java.name)
            }
        }
    }
}
