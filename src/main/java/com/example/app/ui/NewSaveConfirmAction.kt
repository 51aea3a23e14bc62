/*
 * Invoking it launches tryCreateNewSaveCoroutine in the activity's scope without blocking the
 * caller.
 */
package com.example.app.ui

import androidx.lifecycle.lifecycleScope
import app.main.tryCreateNewSaveCoroutine
import kotlinx.coroutines.launch

/**
 * The OK action of the new-save confirmation: starts a new cloud save from empty progress.
 */
class NewSaveConfirmAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // lifecycleScope cancels the work if the activity is destroyed first.
        activity.lifecycleScope.launch {
            activity.viewModel.tryCreateNewSaveCoroutine()
        }
    }
}
