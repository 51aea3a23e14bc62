package data.store

import kotlinx.coroutines.flow.Flow

/**
 * Plain boolean flags, plus three Flow<Boolean> members for loading, error and selection.
 */
interface SettingsState {
  val isLoading: Boolean
  val loadingFlow: Flow<Boolean>
  val errorFlow: Flow<Boolean>
  val isEnabled: Boolean
  val isSelected: Boolean
  val isVisible: Boolean
  val isExpanded: Boolean
  val selectionFlow: Flow<Boolean>
  val isChecked: Boolean
  val isFocused: Boolean
}
