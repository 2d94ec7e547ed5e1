package com.example.myapplication.subscriptions

import com.android.billingclient.api.SkuDetails

/**
 * Shared subscription state: the screen to tell of purchase results and the store's plan details,
 * when they have been fetched (null until then).
 */
object GooglePlayBuySubscription {
    var mSkuDetailsList: List<SkuDetails>? = null
    private var purchasesInterface: SubscriptionPurchaseInterface? = null

    fun setPurchasesInterface(purchaseInterface: SubscriptionPurchaseInterface) {
        purchasesInterface = purchaseInterface
    }
}
