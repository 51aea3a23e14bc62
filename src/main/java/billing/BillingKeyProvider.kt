/*
 * Declares where the licence key comes from, apart from the verification that uses it.
 */
package billing

/**
 * Gives the app's Play licence key (the base64 public key) that purchase signatures are checked
 * against.
 */
interface BillingKeyProvider {
    fun licenceKey(): String
}
