/*
 * Shows a paywall screen that lets the user pick a monthly, six-month or yearly subscription and
 * buy it through the Play Billing library. onCreate builds the BillingClient and connects it. A
 * successful setup loads ProductDetails into productDetailsList, and the buy button later picks
 * from that list by position. Purchases from the purchase listener and unacknowledged ones found
 * in onResume both go to verifySubPurchase, which acknowledges them and sets the "is_premium"
 * preference. Prices shown on the cards come from GooglePlayBuySubscription.mSkuDetailsList and
 * are copied into preferences and the static price fields. The card click listeners must be set
 * before the monthly card is clicked programmatically, because that click sets the default
 * selection held in check.
 */
package com.example.myapplication.subscriptions

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.example.myapplication.R
import com.example.myapplication.activities.BaseActivity
import com.example.myapplication.activities.MainActivity
import com.example.myapplication.activities.SplashActivity
import com.example.myapplication.databinding.LayoutPremiumNew2Binding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.AppInfoUtil
import com.example.myapplication.utils.PrefUtil
import com.google.common.collect.ImmutableList

import java.util.ArrayList

class PremiumScreen : BaseActivity(), SubscriptionPurchaseInterface {
    lateinit var binding: LayoutPremiumNew2Binding

    /**
     * Starts empty and only ever grows. It is filled by the queryProductDetailsAsync callback, and
     * the buy button indexes into it by position.
     */
    private var productDetailsList: ArrayList<ProductDetails>? = ArrayList()
    /**
     * These three ids are the same strings that getProducts queries. The card listeners store one
     * of them in check, and the buy button compares check against them.
     */
    private var sixMonth = "6month_id"
    private var oneMonth = "monthly_id"
    var yearly = "yearly_id"
    private var billingClient: BillingClient? = null
    /**
     * Holds the product id of the selected card. It is empty until onCreate clicks the monthly
     * card. It also becomes part of the analytics event name in productPurchasedSuccessful.
     */
    private var check: String = ""
    private var mSharePrefHelper: SharedPreferencesClass? = null
    private lateinit var animationOptions: ActivityOptionsCompat
    /**
     * These are used for animationOptions, the transition applied when onBackPressed opens
     * MainActivity.
     */
    var enterAnimation = R.anim.slide_in_right_
    var exitAnimation = R.anim.slide_out_left_

    private var leftRightAnimation: ObjectAnimator? = null
    private var codeDialog: Dialog? = null


    /**
     * Prices are kept on the companion, so they are shared by every instance and outlive this
     * activity. They stay empty until onCreate finds enough entries in mSkuDetailsList.
     */
    companion object {
        var price1: String = ""
        var price6: String = ""
        var price12: String = ""
    }

    private var isFirstTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, so the listener below pads the root by the system bar
        // insets to keep views out from under the status and navigation bars. It returns the
        // insets unconsumed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = LayoutPremiumNew2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        animationOptions =
            ActivityOptionsCompat.makeCustomAnimation(this, enterAnimation, exitAnimation)

        codeDialog = Dialog(this)

        FirebaseCustomEvents(this).createAdsFirebaseEvents(
            "",
            "true  "
        )
        // The cast to String? followed by toString() turns a missing extra into the text "null",
        // so isFirstTime is never null. It equals "isFirstTime" only when the caller passed
        // exactly that value.
        isFirstTime = (intent.getStringExtra("opening") as String?).toString()
        Log.e("TESTTAG", "onCreate opening: $isFirstTime")
        // The buy button pulses between 100% and 105% scale. Each grow or shrink takes 400 ms, and
        // reverse mode with infinite repeats makes one full pulse 800 ms, for as long as the
        // activity lives.
        leftRightAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.btnRemoveAds, PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f)
        ).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = DecelerateInterpolator()
        }
        leftRightAnimation?.start()


        // Any exception from styling the system bars is caught and ignored, so the screen still
        // opens.
        try {
            AppConstants.customizeSystemBars(
                this,
                R.color.white,
                R.color.white,
                true
            )
        } catch (e: Exception) {

        }


        val text = "By continuing, you agree to the Voice to Text Privacy Policy and Google Terms which describe how the data is handled."
        val spannable = SpannableString(text)

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppInfoUtil(this@PremiumScreen).openPrivacy()

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppInfoUtil(this@PremiumScreen).openGooglePrivacy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }

        // Offsets index into text. Offset 46 is the first letter of "Privacy", so 46 to 60 covers
        // "Privacy Policy" (14 characters), and 65 to 77 covers "Google Terms" (12 characters). If
        // the sentence is edited, these offsets must be recounted.
        spannable.setSpan(clickableSpan1, 46, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan2, 65, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvByContinue.setText(spannable)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvByContinue.setMovementMethod(LinkMovementMethod.getInstance())



        // The basic option just runs the same back logic, so a first-time opening still lands on
        // MainActivity.
        binding.continueWithBasic.setOnClickListener {
            onBackPressed()
        }
        mSharePrefHelper = SharedPreferencesClass(applicationContext)

        /*
         Setting Boolean preference for Remove Ads Activity is open */
        mSharePrefHelper?.setBooleanPreferences(
            mSharePrefHelper?.getREMOVE_AD_ACTIVITY_OPEN(),
            true
        )

        // The listener reacts only to an OK result with a non-null list. Cancelled or failed
        // purchases fall through silently, and each returned purchase goes to verifySubPurchase.
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    Log.e("TESTTAG", "onCreate1: $purchases")
                    for (purchase in purchases) {
                        verifySubPurchase(purchase)
                        Log.e("TESTTAG", "onCreate2: " + purchase.products)
                    }

                }
            }.enablePendingPurchases().build()

        // The client must be built before this call, because establishConnection dereferences it
        // with !!.
        establishConnection()
        initialization()
        // initialization must run first so that this click has a listener to fire. The click makes
        // monthly the default selection and sets check to oneMonth.
        binding.layoutMonthly.performClick()
        GooglePlayBuySubscription.setPurchasesInterface(this)

        val skuDetailsList = GooglePlayBuySubscription.mSkuDetailsList
        // Entries are read by position: index 1 fills the monthly card, index 0 fills the
        // six-month card and index 2 fills the yearly card. Each read is guarded by a size check,
        // so a list of two entries leaves the yearly card and price12 untouched.
        if (!skuDetailsList.isNullOrEmpty()) {
            GooglePlayBuySubscription.mSkuDetailsList?.let { skuDetailsList ->
                if (skuDetailsList.size > 1) {
                    binding.textPrice.text = skuDetailsList[1].price
                    binding.textCurrency.text = skuDetailsList[1].priceCurrencyCode
                    Log.e("TESTTAG", "onCreate0: " + skuDetailsList[1].price)
                    PrefUtil(this@PremiumScreen).setString("oneMonth", skuDetailsList[1].title)
                    price1 = skuDetailsList[1].price
                    PrefUtil(this@PremiumScreen).setString(
                        "oneMonth1",
                        skuDetailsList[1].price
                    )
                }
                if (skuDetailsList.size > 0) {
                    binding.textPrice1.text = skuDetailsList[0].price
                    binding.textCurrency1.text = skuDetailsList[0].priceCurrencyCode
                    Log.e("TESTTAG", "onCreate1: " + skuDetailsList[0].price)

                    PrefUtil(this@PremiumScreen).setString(
                        "sixMonth",
                        skuDetailsList[0].title
                    )
                    PrefUtil(this@PremiumScreen).setString(
                        "sixMonth1",
                        skuDetailsList[0].price
                    )
                    price6 = skuDetailsList[0].price
                }
                // The yearly branch stores only the title in preferences. Its price goes only to
                // price12.
                if (skuDetailsList.size > 2) {
                    binding.textPrice2.text = skuDetailsList[2].price
                    binding.textCurrency2.text = skuDetailsList[2].priceCurrencyCode
                    Log.e("TESTTAG", "onCreate2: " + skuDetailsList[2].price)
                    PrefUtil(this@PremiumScreen).setString(
                        "oneYear",
                        skuDetailsList[2].title
                    )
                    price12 = skuDetailsList[2].price
                }


            }
        }


    }

    /**
     * Marks the user premium, logs an analytics event and replaces this screen with MainActivity.
     * For example, with check set to "monthly_id" the event name is
     * "premium_plan_purchased_monthly_id _v_" followed by SplashActivity.appVersion.
     */
    override fun productPurchasedSuccessful() {

        PrefUtil(this@PremiumScreen).setBool("is_premium", true)
        val enterAnimation2 = R.anim.slide_in_right_
        val exitAnimation2 = R.anim.slide_out_left_

        val animationOptions2 =
            ActivityOptionsCompat.makeCustomAnimation(this, enterAnimation2, exitAnimation2)

        FirebaseCustomEvents(this@PremiumScreen).createAdsFirebaseEvents(
            "premium_plan_purchased_" + check.toString() + " _v_" + SplashActivity.appVersion,
            "true"
        )
        startActivity(
            Intent(applicationContext, MainActivity::class.java),
            animationOptions2.toBundle()
        )
        finish()
    }

    override fun productPurchaseFailed() {
    }


    /**
     * Counts disconnects, starting at 1, and is never reset. Disconnects 1 to 3 each trigger a
     * reconnect, and from the fourth on the client stays disconnected.
     */
    var retryCount = 1
    private fun establishConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            // Products are requested only once setup succeeds. Every successful reconnect calls
            // getProducts again.
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnect at most a few times
                if (retryCount <= 3) {
                    establishConnection()
                }
                retryCount++
            }
        })
    }

    /**
     * Only purchases in the PURCHASED state are acknowledged; pending or unspecified ones return
     * at once. After a successful acknowledgement the user is flagged premium, but this method
     * does not leave the screen.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        if (purchases.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()


        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                PrefUtil(this@PremiumScreen).setBool("is_premium", true)


            }
        }
    }

    /**
     * Sends two queries for the same three subscription ids. The legacy SkuDetails query only logs
     * its result on OK and shows a toast with the debug message otherwise. The ProductDetails
     * query is the one that feeds the buy button.
     */
    private fun getProducts() {
        val skuList = ArrayList<String>()
        skuList.add("6month_id")
        skuList.add("monthly_id")
        skuList.add("yearly_id")
        val query = SkuDetailsParams.newBuilder()
        query.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)


        billingClient!!.querySkuDetailsAsync(query.build()) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {

                BillingClient.BillingResponseCode.OK -> {
                    Log.e("TESTTAG", "CALLED SIZE " + skuDetailsList)
                }

                else -> {
                    Toast.makeText(
                        applicationContext,
                        " Error " + billingResult.debugMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("6month_id")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("monthly_id")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("yearly_id")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        // The callback ignores billingResult and appends whatever non-null list arrives. Because
        // nothing is cleared first, a second successful setup adds a second copy of each product,
        // and the buy button still uses indexes 0 to 2.
        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult,
                                                                              productDetailsList ->
            if (productDetailsList != null) {
                for (productDetails in productDetailsList) {
                    this.productDetailsList?.add(productDetails)
                }
            }

        }
    }

    /**
     * Launches the Play purchase sheet for one product, using the offer token of its first
     * subscription offer. If subscriptionOfferDetails is null or has no token, the !! throws
     * NullPointerException, and an empty offer list throws on get(0). The result arrives later in
     * the listener set in onCreate.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails) {
        // An activity reference from which the billing flow will be launched.
        val activity: Activity = this

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                // For subscriptions, the offer token comes from the first subscription offer
                .setOfferToken(
                    productDetails.subscriptionOfferDetails?.get(0)!!
                        .getOfferToken()!!
                )
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                productDetailsParamsList
            )
            .build()
        billingClient!!.launchBillingFlow(activity, billingFlowParams)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen returns to the foreground, it queries owned subscriptions. Any that
        // are PURCHASED but not yet acknowledged are sent to verifySubPurchase, which covers
        // purchases the listener did not finish acknowledging.
        billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("TESTTAG", "onResume::: " + list)
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            verifySubPurchase(purchase)
                        }
                    }
                }
            }
        }
    }


    /**
     * Wires the three plan cards and the buy and cancel links. Each card listener sets check to
     * its product id, gives its own card the selected stroke, tick and blue text, and resets the
     * other two cards to the unselected stroke and black text.
     */
    private fun initialization() {
        binding.layoutMonthly.setOnClickListener {
            check = oneMonth
            binding.layoutMonthly.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape3))
            binding.layoutYearly.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape2))
            binding.layoutSixMonths.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape2))
            binding.btnRemoveAds.text = getString(R.string.continue_with_one_monthly)
            binding.checkMonthly.setImageResource(R.drawable.check_selected)
            binding.checkBiAnnually.setImageResource(R.drawable.check_unselected)
            binding.checkAnnually.setImageResource(R.drawable.check_unselected)

            binding.txtMonthly.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.textCurrency.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.textPrice.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.txtSixMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textCurrency1.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textPrice1.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.txtYearly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textCurrency2.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textPrice2.setTextColor(ContextCompat.getColor(this, R.color.black))


        }




        binding.layoutSixMonths.setOnClickListener {
            check = sixMonth
            binding.layoutSixMonths.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape3))
            binding.layoutMonthly.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape2))
            binding.layoutYearly.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape2))
            binding.btnRemoveAds.text = getString(R.string.continue_with_bi_annually)
            binding.checkMonthly.setImageResource(R.drawable.check_unselected)
            binding.checkBiAnnually.setImageResource(R.drawable.check_selected)
            binding.checkAnnually.setImageResource(R.drawable.check_unselected)

            binding.txtMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textCurrency.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textPrice.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.txtSixMonthly.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.textCurrency1.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.textPrice1.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))

            binding.txtYearly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textCurrency2.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textPrice2.setTextColor(ContextCompat.getColor(this, R.color.black))


        }

        binding.layoutYearly.setOnClickListener {
            check = yearly

            binding.layoutYearly.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape3))
            binding.layoutSixMonths.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape2))
            binding.layoutMonthly.setBackgroundDrawable(resources.getDrawable(R.drawable.stroke_shape2))
            binding.btnRemoveAds.text = getString(R.string.continue_with_annually)
            binding.checkMonthly.setImageResource(R.drawable.check_unselected)
            binding.checkBiAnnually.setImageResource(R.drawable.check_unselected)
            binding.checkAnnually.setImageResource(R.drawable.check_selected)

            binding.txtMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textCurrency.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textPrice.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.txtSixMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textCurrency1.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.textPrice1.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.txtYearly.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.textCurrency2.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
            binding.textPrice2.setTextColor(ContextCompat.getColor(this, R.color.gnt_blue))
        }


        // Does nothing while productDetailsList is empty. Otherwise it picks by position: monthly
        // takes index 1 and yearly takes index 2, both through getOrNull, so a short list skips
        // the launch. Six-month takes index 0 directly, which is safe once size is above zero. The
        // p!! cannot fail, because the list is created non-null and never reassigned.
        binding.btnRemoveAds.setOnClickListener {
            val p = productDetailsList?.size
            if (p!! > 0) {
                if (check == oneMonth) {
                    productDetailsList!!.getOrNull(1)?.let { launchPurchaseFlow(it) }

                } else if (check == sixMonth) {
                    launchPurchaseFlow(productDetailsList!![0])

                } else if (check == yearly) {
                    productDetailsList!!.getOrNull(2)?.let { launchPurchaseFlow(it) }

                }
            }
        }
        binding.tvCancelAnyTime.setOnClickListener {
            AppInfoUtil(this).openSubscriptionPage()
        }

    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    override fun onBackPressed() {
        // Only the exact extra value "isFirstTime" routes to MainActivity with the slide animation
        // and finishes this screen. Any other value, including the "null" text set in onCreate,
        // falls back to normal back behaviour.
        if (isFirstTime == "isFirstTime") {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent, animationOptions.toBundle())
            finish()
        } else
            super.onBackPressed()
    }


}
