/*
 * Gives ConstraintFrameLayout an invisible child that names its siblings by id. Barrier and Chain
 * add only their types, which tell the layout how to use the views returned by referencesViews.
 */
package com.soldalio.constraintframelayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.soldalio.greatalchemy2.R

/**
 * An invisible child of ConstraintFrameLayout that stands for the siblings named in
 * app:referenced_ids.
 */
open class ReferenceGroup(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val referencedNames: List<String>

    val orientation: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReferenceGroup)
        // The comma-separated names are trimmed and blanks are dropped, so "a, b , ,c" gives a, b,
        // c; a missing attribute gives an empty list.
        referencedNames = a.getString(R.styleable.ReferenceGroup_referenced_ids)
            ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?: emptyList()
        // Horizontal is used unless android:orientation is set.
        orientation = a.getInt(R.styleable.ReferenceGroup_android_orientation, LinearLayout.HORIZONTAL)
        a.recycle()
        // Kept invisible rather than gone, so it still takes part in layout without drawing.
        visibility = INVISIBLE
    }

    /**
     * The named siblings that exist, in the order named.
     */
    val referencesViews: List<View>
        get() {
            // A group that isn't attached to a ViewGroup references nothing.
            val parent = parent as? ViewGroup ?: return emptyList()
            return referencedNames.mapNotNull { name ->
                val id = resources.getIdentifier(name, "id", context.packageName)
                // A name with no id resource in the app package, or an id that isn't found under
                // the parent, is dropped instead of failing.
                if (id == 0) null else parent.findViewById<View>(id)
            }
        }
}

/**
 * Spans the views it references: each of them is tied to all four of its edges.
 */
class Barrier(context: Context, attrs: AttributeSet?) : ReferenceGroup(context, attrs)

/**
 * Lines the views it references up one after the other along android:orientation.
 */
class Chain(context: Context, attrs: AttributeSet?) : ReferenceGroup(context, attrs)
