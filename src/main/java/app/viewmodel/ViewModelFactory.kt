/*
 * Lets ViewModelProvider get view models from a Koin scope: create ignores modelClass, resolves
 * the bundle's type, qualifier and scope, and casts the result unchecked.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import viewmodel2.ViewModelBundle

class ViewModelFactory<T : ViewModel>(
    private val creator: Scope,
    private val config: ViewModelBundle<T>
) :
    ViewModelProvider.Factory {
    override fun <VM : ViewModel?> create(modelClass: Class<VM>): VM {
        return creator.get(config.type, config.qualifier, config.scope) as VM
    }
}
