/*
 * Receives a dialog's request code, result code and optional result bundle.
 */
package app.dialog

import android.os.Bundle

interface ResultCallback {
    fun onResult(requestCode: Int, resultCode: Int, data: Bundle?)
}
