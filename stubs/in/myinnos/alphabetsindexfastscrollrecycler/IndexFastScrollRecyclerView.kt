// Stands in for IndexFastScrollRecyclerView of the alphabet-index fast-scroll library, which is not
// served: a plain RecyclerView, without the letter index bar at its side.
package `in`.myinnos.alphabetsindexfastscrollrecycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class IndexFastScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
