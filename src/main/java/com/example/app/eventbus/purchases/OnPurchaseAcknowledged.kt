/*
 * Purchase event holding a sku; EventReceiver logs it without the sku.
 */
package com.example.app.eventbus.purchases

data class OnPurchaseAcknowledged(val sku: String)
