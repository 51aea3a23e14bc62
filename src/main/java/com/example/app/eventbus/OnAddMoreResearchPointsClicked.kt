/*
 * Empty event class; EventReceiver logs each posted instance to analytics.
 */
package com.example.app.eventbus

class OnAddMoreResearchPointsClicked
