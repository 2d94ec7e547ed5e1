/*
 * Callback contract for reporting whether a subscription purchase succeeded or failed.
 */
package com.example.myapplication.subscriptions

interface SubscriptionPurchaseInterface {
    fun productPurchasedSuccessful()
    fun productPurchaseFailed()
}
