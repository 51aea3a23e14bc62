package com.example.app.eventbus

/**
 * Empty request event class; its type alone selects the subscribers.
 */
class RequestShowEncyclopedia
