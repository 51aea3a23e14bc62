package com.example.app.eventbus

/**
 * Asks for the congratulation dialog once everything is discovered; carries no data.
 */
class RequestShowCongratulationDialog
