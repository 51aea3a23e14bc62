/*
 * Data-free request event; subscribers receive a fresh instance per post.
 */
package com.example.app.eventbus

class RequestShowCrazyWheelDialog
