/*
 * Obtains the WorkspaceModel view model for x through viewModelOf, passing ownerProducer along.
 */
package app.ui.main

import android.content.ComponentCallbacks
import viewmodel2.ViewModelHolder
import di.viewmodel.viewModelOf

fun WorkspaceModelProvider(x: ComponentCallbacks, ownerProducer: () -> ViewModelHolder) =
        viewModelOf(x, null, WorkspaceModel::class, ownerProducer, null)
