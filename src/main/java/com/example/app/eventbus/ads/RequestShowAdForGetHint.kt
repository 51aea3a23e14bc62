/*
 * Empty ad request event; EventReceiver logs it under its class name.
 */
package com.example.app.eventbus.ads

class RequestShowAdForGetHint
