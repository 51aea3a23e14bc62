/*
 * Builds the page container in code rather than from a layout: a FrameLayout that matches its
 * parent in both directions, with page starting as null.
 */
package pages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A page filling its parent: an empty frame for the page's content.
 */
class InflatedPageView(inflater: LayoutInflater, parent: ViewGroup) : PageView {
    override val view: ViewGroup = FrameLayout(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override var page: Any? = null
}
