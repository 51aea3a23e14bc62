package app.ui.main

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class ToastMessageCollector(val fragment: MainFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Every emitted string becomes its own short toast.
        fragment.toastManager.show(value, Toast.LENGTH_SHORT)
    }
}
