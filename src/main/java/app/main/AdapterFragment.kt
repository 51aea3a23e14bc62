/*
 * Gives a plain Fragment its own back-stack handler: a new one is created and registered on each
 * attach, and its entries are cleared on detach.
 */
package app.main

import android.content.Context
import androidx.fragment.app.Fragment
import app.backstack.BackStackFragmentHandler
import navigation.BackStackHandlerOwner

open class AdapterFragment : Fragment(), BackStackHandlerOwner {
    private lateinit var fragmentAdapter: BackStackFragmentHandler

    /**
     * Calling this before onAttach throws, because the lateinit handler is only assigned inside
     * onAttach.
     */
    override fun backStackHandler(): BackStackFragmentHandler {
        return fragmentAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAdapter = BackStackFragmentHandler(this)
        backStackHandler().register()
    }

    override fun onDetach() {
        super.onDetach()
        backStackHandler().clearEntries()
    }
}
