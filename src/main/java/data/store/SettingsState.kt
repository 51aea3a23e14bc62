package data.store

import ke.c_2

/**
 * Plain boolean flags, plus three c_2<Boolean> members for loading, error and selection.
 */
interface SettingsState {
  val loading: Boolean
  val loadingFlow: c_2<Boolean>
  val errorFlow: c_2<Boolean>
  val enabled: Boolean
  val selected: Boolean
  val visible: Boolean
  val expanded: Boolean
  val selectionFlow: c_2<Boolean>
  val checked: Boolean
  val focused: Boolean
}
