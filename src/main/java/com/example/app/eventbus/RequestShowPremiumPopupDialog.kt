package com.example.app.eventbus

/**
 * Data-free request event, routed by EventBus on its class alone.
 */
class RequestShowPremiumPopupDialog
