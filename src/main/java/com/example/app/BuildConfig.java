package com.example.app;

/**
 * Build constants of this build. The flavour is "free", as FeaturesAvailabilityImpl and
 * PremiumDialogViewModel also assume.
 */
public final class BuildConfig {
    public static final String FLAVOR = "free";
}
