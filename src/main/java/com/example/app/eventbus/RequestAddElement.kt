/*
 * Event carrying an element id; data class compares instances by it.
 */
package com.example.app.eventbus

data class RequestAddElement(val elementId: Int)
