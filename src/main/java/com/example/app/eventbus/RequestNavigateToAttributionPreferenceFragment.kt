/*
 * Empty request event; EventBus routes it to subscribers by class.
 */
package com.example.app.eventbus

class RequestNavigateToAttributionPreferenceFragment
