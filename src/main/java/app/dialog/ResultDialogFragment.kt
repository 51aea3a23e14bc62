/*
 * Dialog fragment that reports dismissal to its host: onAttach requires the attaching context to
 * implement ResultCallback, onCreate reads request_code from the required arguments, and each
 * dismissal calls back with that code, result code 0 and no data.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

open class ResultDialogFragment : DialogFragment() {
    private var callback: ResultCallback? = null
    private var requestCode: Int = 0

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onResult(requestCode, 0, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = try {
            context as ResultCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement Callback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = requireArguments().getInt("request_code")
    }
}
