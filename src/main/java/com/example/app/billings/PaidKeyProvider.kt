package com.example.app.billings

import billing.KeyProvider

class PaidKeyProvider : KeyProvider {
    companion object {
        init {
            // Same library as FreeKeyProvider; loading it again is a no-op.
            System.loadLibrary("keys")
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
