package com.example.app.eventbus

/**
 * Empty request event class; holds no state for its handlers.
 */
class RequestShowSettingsDialog
