/*
 * Data-free request event; only its type carries meaning for subscribers.
 */
package com.example.app.eventbus

class RequestResetToolboxElements
