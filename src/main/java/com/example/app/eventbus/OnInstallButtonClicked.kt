/*
 * Event carrying an application id, which EventReceiver logs as a parameter.
 */
package com.example.app.eventbus

class OnInstallButtonClicked(val applicationId: String)
