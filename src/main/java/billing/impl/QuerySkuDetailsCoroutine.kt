package billing.impl

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import kotlinx.coroutines.CompletableDeferred

internal suspend fun querySkuDetailsCoroutine(
	dataSource: PlayStoreDataSource,
	skuParams: SkuDetailsParams
): SkuDetailsResult {
	val billingClient = dataSource.billingClient

	// These checks throw before any asynchronous call, so a bad request never reaches the billing
	// client.
	skuParams.skuType ?: throw IllegalArgumentException("SKU type must be set")

	skuParams.skusList ?: throw IllegalArgumentException("SKU list or SkuWithOffer list must be set")

	// Completed by the billing client once the response is available
	val deferred = CompletableDeferred<SkuDetailsResult>()

	// Call query SKU details; the client reports errors through the same listener
	billingClient.querySkuDetailsAsync(skuParams) { billingResult, skuDetailsList ->
		deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
	}

	// The caller stays suspended until the listener fires, and a listener that never fires leaves
	// it suspended.
	return deferred.await()
}
