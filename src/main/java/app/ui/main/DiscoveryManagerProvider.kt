/*
 * Obtains the DiscoveryManager view model for x through viewModelOf, passing ownerProducer along
 * to supply the ViewModelHolder.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.ui.possibleelements.DiscoveryManager
import viewmodel2.ViewModelHolder
import di.viewmodel.viewModelOf

fun DiscoveryManagerProvider(x: ComponentCallbacks, ownerProducer: () -> ViewModelHolder) =
        viewModelOf(x, null, DiscoveryManager::class, ownerProducer, null)
