package com.example.app.eventbus

/**
 * Empty request event class; each post creates a separate instance.
 */
class RequestShowPremiumDialog
