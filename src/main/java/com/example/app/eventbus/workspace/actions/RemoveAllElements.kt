/*
 * Marker class with no properties; its instances compare by identity.
 */
package com.example.app.eventbus.workspace.actions

class RemoveAllElements
