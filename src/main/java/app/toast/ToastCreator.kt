/*
 * Contract for showing in-layout toasts: attach supplies the parent, coroutine scope and layout
 * params source that showMessage relies on.
 */
package app.toast

import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope

interface ToastCreator {
    fun showMessage(message: String, length: Int, queuePolicy: ToastCreatorImpl.QueuePolicy)
    fun attach(parent: ViewGroup, externalScope: CoroutineScope, layoutParamsProvider: LayoutParamsProvider)

    interface LayoutParamsProvider {
        fun createLayoutParams(): ViewGroup.LayoutParams
    }
}
