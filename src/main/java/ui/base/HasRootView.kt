/*
 * Anything that exposes a root Android View.
 */
package ui.base

import android.view.View

interface HasRootView {
  val rootView: View
}
