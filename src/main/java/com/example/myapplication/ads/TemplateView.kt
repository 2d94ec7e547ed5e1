/*
 * Reads the template layout from the XML attributes once, at construction, falling back to the
 * medium template, and inflates it as this FrameLayout's child. setNativeAd then fills whichever
 * of the headline, body and call-to-action TextViews that layout contains.
 */
package com.example.myapplication.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.example.myapplication.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows a native ad in the template layout named by app:gnt_template_type.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val template = a.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        a.recycle()
        LayoutInflater.from(context).inflate(template, this, true)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // The safe call skips IDs the chosen layout lacks, so a template without a body view still
        // works.
        findViewById<TextView>(R.id.primary)?.text = nativeAd.headline
        findViewById<TextView>(R.id.body)?.text = nativeAd.body
        findViewById<TextView>(R.id.cta)?.text = nativeAd.callToAction
    }
}
