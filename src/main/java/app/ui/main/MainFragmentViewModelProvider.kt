/*
 * Obtains MainFragmentViewModel for x through viewModelOf, passing ownerProducer along to supply
 * the ViewModelHolder.
 */
package app.ui.main

import android.content.ComponentCallbacks
import viewmodel2.ViewModelHolder
import di.viewmodel.viewModelOf

fun MainFragmentViewModelProvider(x: ComponentCallbacks, ownerProducer: () -> ViewModelHolder) =
        viewModelOf(x, null, MainFragmentViewModel::class, ownerProducer, null)
