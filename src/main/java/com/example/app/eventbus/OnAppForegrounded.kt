/*
 * Singleton event object; every post delivers this same shared instance.
 */
package com.example.app.eventbus

object OnAppForegrounded
