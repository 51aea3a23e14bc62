package com.example.app.eventbus

/**
 * Request event holding an element id; equal ids give equal events.
 */
data class RequestShowElementInfoDialog(val elementId: Int)
