/*
 * Decodes the base64 licence key into an RSA public key and checks the purchase's signature over
 * its JSON bytes. Each failure the code catches becomes false, so a refused purchase is reported
 * by the result and not by a thrown exception.
 */
package billing.impl

import android.util.Base64
import android.util.Log
import billing.BillingKeyProvider
import billing.PurchaseVerifier
import com.android.billingclient.api.Purchase
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that Google Play signed a purchase: its signature must verify (SHA1withRSA) against the
 * app's licence key over the purchase JSON. Without a key, with no signature or with a bad one,
 * the purchase is refused.
 */
class CoinRepository(private val keyProvider: BillingKeyProvider) : PurchaseVerifier {

    override fun verify(purchase: Purchase): Boolean {
        val key = try {
            keyProvider.licenceKey()
        } catch (e: UnsatisfiedLinkError) {
            // The native key library is missing: no key, nothing verifies.
            Log.w("billing", "No licence key, purchase refused")
            return false
        }
        // An empty key or an empty signature is refused before anything is decoded.
        if (key.isEmpty() || purchase.signature.isEmpty()) {
            return false
        }
        return try {
            // The decoded key bytes are read as an X.509 SubjectPublicKeyInfo; bytes that don't
            // parse as a key raise a GeneralSecurityException, which is caught below.
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(publicKey)
                // The signed bytes are originalJson encoded as UTF-8 (Kotlin's default for
                // toByteArray), so changing a single character of the text fails the check.
                update(purchase.originalJson.toByteArray())
                verify(Base64.decode(purchase.signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            Log.w("billing", "Purchase signature check failed", e)
            false
        } catch (e: IllegalArgumentException) {
            // Not base64.
            Log.w("billing", "Purchase signature check failed", e)
            false
        }
    }
}
