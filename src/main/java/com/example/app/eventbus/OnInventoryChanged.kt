/*
 * Data-free event class; subscribers match it by type alone.
 */
package com.example.app.eventbus

class OnInventoryChanged
