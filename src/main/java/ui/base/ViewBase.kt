/*
 * Base view holder whose root and value source are set together by bindRoot. bindRoot must run
 * before rootView, context or values is read, or the lateinit fields throw. values is built from
 * the root's context.
 */
package ui.base

import android.content.Context
import android.view.View
import app.features.AndroidNativeValueSource
import app.platform.NativeValueSource

abstract class ViewBase : HasRootView {
  private lateinit var _root: View
  private lateinit var _values: NativeValueSource

  open val context: Context get() = rootView.context

  open val values: NativeValueSource get() = _values

  fun bindRoot(root: View) {
    this._root = root
    this._values = AndroidNativeValueSource(root.context)
  }

  override val rootView: View get() = _root
}
