/*
 * Gives ViewPager2 a fixed set of pages that are inflated once, up front. Each position has its
 * own view type, so each holder wraps the page built for that position and binding has nothing to
 * do.
 */
package ui.trebuchet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pages.InflatedPageView
import pages.PageView

internal class TrebuchetAdapter(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val pageCount: Int,
) : RecyclerView.Adapter<TrebuchetAdapter.PageHolder>() {
    internal class PageHolder(val view: PageView) :
        RecyclerView.ViewHolder(view.view)

    internal val pages: Array<PageView> = Array(pageCount) {
        InflatedPageView(inflater, parent)
    }

    override fun getItemCount() = pageCount

    /**
     * Using the position as the view type means no holder is shared between positions, so each
     * page view is used at exactly one position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // Only view types 0 to 2 are mapped, so any pageCount above 3 throws here when the pager
        // creates the fourth holder.
        return when (viewType) {
            0 -> PageHolder(pages[0])
            1 -> PageHolder(pages[1])
            2 -> PageHolder(pages[2])
            else -> throw IllegalArgumentException()
        }
    }
}
