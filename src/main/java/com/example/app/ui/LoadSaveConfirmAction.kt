/*
 * Keeps the save name given at construction, and invoking it launches tryLoadSaveCoroutine without
 * blocking the caller.
 */
package com.example.app.ui

import androidx.lifecycle.lifecycleScope
import app.main.tryLoadSaveCoroutine
import kotlinx.coroutines.launch

/**
 * The OK action of the load-save confirmation: loads the cloud save the player picked, by its name.
 */
class LoadSaveConfirmAction(private val activity: MainActivity, private val name: String) : () -> Unit {
    override fun invoke() {
        // lifecycleScope cancels the load if the activity is destroyed first.
        activity.lifecycleScope.launch {
            activity.viewModel.tryLoadSaveCoroutine(name)
        }
    }
}
