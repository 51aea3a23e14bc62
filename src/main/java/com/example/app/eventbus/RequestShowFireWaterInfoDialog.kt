package com.example.app.eventbus

/**
 * Empty request event class; carries no fields for its subscribers.
 */
class RequestShowFireWaterInfoDialog
