package com.example.app.eventbus

/**
 * Posted when the discovered elements change; carries no data.
 */
class OnDiscoveredElementsListChanged
