package com.example.app.eventbus

/**
 * Carries no fields; asks the activity to confirm and reset the progress.
 */
class RequestResetProgress
