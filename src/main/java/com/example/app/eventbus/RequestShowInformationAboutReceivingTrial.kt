package com.example.app.eventbus

/**
 * Data-free request event; subscribers react purely to its type.
 */
class RequestShowInformationAboutReceivingTrial
