/*
 * Immutable message with one flag, smoother, false when omitted.
 */
package com.example.app.eventbus.workspace.actions

data class ExpandBottomPanel(
    val smoother: Boolean = false
)
