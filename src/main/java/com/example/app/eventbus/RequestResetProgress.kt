package com.example.app.eventbus

/**
 * Asks for the reset-progress confirmation; carries no data.
 */
class RequestResetProgress
