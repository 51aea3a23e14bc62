/*
 * Immutable message with one flag, smoother, false when omitted.
 */
package com.example.app.eventbus.workspace.actions

data class CollapsePanel(
    val smoother: Boolean = false
)
