/*
 * Pairs an optional ViewModelStore with an optional savedStateRegistryOwner and adds no behaviour.
 */
package viewmodel2

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.e_2

class ViewModelHolder(val viewModelStore: ViewModelStore?, val savedStateRegistryOwner: e_2?)
