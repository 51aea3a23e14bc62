/*
 * Empty request event class, delivered to subscribers matching its type.
 */
package com.example.app.eventbus

class RequestShowChangeAccountDialog
