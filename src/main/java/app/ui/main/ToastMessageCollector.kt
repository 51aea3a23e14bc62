package app.ui.main

import kotlinx.coroutines.flow.FlowCollector

class ToastMessageCollector(val fragment: MainFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Every emitted string becomes its own toast, with 0 as the second argument.
        fragment.toastManager.show(value, 0)
    }
}
