/*
 * Keeps a stack of element states, each placed at given coordinates, and publishes it through
 * LiveData. Default item size and spacing are converted from 48dp and 32dp into pixels for this
 * device when the view model is built.
 */
package app.ui.main

import android.app.Application
import android.util.TypedValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.workspace.ElementSizeState
import persistence.Saver
import java.util.Stack

class ElementStackViewModel(
        application: Application,
        val saver: Saver<List<ElementSizeState>>
) : AndroidViewModel(application) {

    val stack = Stack<ElementSizeState>()
    /**
     * The LiveData holds the same Stack instance that pushElement and clear mutate, so observers
     * always receive the live object.
     */
    val stackLive = MutableLiveData<List<ElementSizeState>>(stack)

    val maxSize = Float.MAX_VALUE
    var defaultItemSize: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            application.resources.displayMetrics
    )
    var defaultSpacing: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32f,
            application.resources.displayMetrics
    )

    fun pushElement(id: Int, x: Float, y: Float) {
        val element = ElementSizeState(id)
        element.pos.y = y
        element.pos.x = x
        stack.add(element)
        // postValue may be called from any thread and is delivered on the main thread. Several
        // posts made before delivery collapse into the last one.
        stackLive.postValue(stack)
    }

    fun clear() {
        stack.clear()
        stackLive.postValue(stack)
    }
}
