// Stand-in for com.google.ads.consent.ConsentStatus of Google's ads consent SDK, which is not served here.
package com.google.ads.consent

/**
 * The user's answer about personalized ads; UNKNOWN until one is given.
 */
enum class ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
