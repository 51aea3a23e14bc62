package com.example.app.billings

import android.util.Log
import billing.BillingKeyProvider

class FreeKeyProvider : BillingKeyProvider {
    companion object {
        /**
         * Runs at class initialization, before any native method can be called.
         */
        init {
            // Without the library the key stays absent: licenceKey() then throws
            // UnsatisfiedLinkError and the verifier refuses every purchase.
            try {
                System.loadLibrary("keys")
            } catch (e: UnsatisfiedLinkError) {
                Log.w("billing", "No licence key library", e)
            }
        }
    }

    override fun licenceKey(): String {
        return getFreeLicenceKey()
    }

    /**
     * Linked by JNI naming, so renaming the package, class or method breaks it.
     */
    private external fun getFreeLicenceKey(): String
}
