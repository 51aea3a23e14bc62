package com.example.app.eventbus

/**
 * Data-free request event; EventBus matches handlers by this class.
 */
class RequestShowFAQ
