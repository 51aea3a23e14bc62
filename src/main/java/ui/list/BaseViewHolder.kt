/*
 * Base holder: a subclass passes a layout id and parent, the secondary constructor inflates the
 * binding, and bind receives each item as Any for the subclass to cast.
 */
package ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder of the data-binding layout with the given id, inflated into parent without attaching.
 */
abstract class BaseViewHolder private constructor(val viewBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Not attached to parent, because RecyclerView adds holder views itself.
     */
    constructor(layoutId: Int, parent: ViewGroup) : this(
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
    )

    abstract fun bind(item: Any)
}
