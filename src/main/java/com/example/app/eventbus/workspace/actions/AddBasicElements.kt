/*
 * Immutable message holding two float values, x and y.
 */
package com.example.app.eventbus.workspace.actions

data class AddBasicElements(
    val x: Float,
    val y: Float,
)
