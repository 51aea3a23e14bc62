package com.example.app.billings

import billing.KeyProvider

class FreeKeyProvider : KeyProvider {
    companion object {
        /**
         * Runs at class initialization, before any native method can be called.
         */
        init {
            System.loadLibrary("keys")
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
