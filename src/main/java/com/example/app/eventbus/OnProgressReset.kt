package com.example.app.eventbus

/**
 * Posted when the player confirms the progress reset; carries no data.
 */
class OnProgressReset
