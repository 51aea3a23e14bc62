package com.example.app.billings

import android.util.Log
import billing.BillingKeyProvider

class PaidKeyProvider : BillingKeyProvider {
    companion object {
        init {
            // Same library as FreeKeyProvider; loading it again is a no-op. Without it the key
            // stays absent, as there.
            try {
                System.loadLibrary("keys")
            } catch (e: UnsatisfiedLinkError) {
                Log.w("billing", "No licence key library", e)
            }
        }
    }

    override fun licenceKey(): String {
        return getPaidLicenceKey()
    }

    /**
     * Linked by JNI naming, so renaming the package, class or method breaks it.
     */
    private external fun getPaidLicenceKey(): String
}
