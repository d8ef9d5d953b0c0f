package com.midero.driver.utils

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * The viewfinder of the payment QR scanner (layout custom_scanner_payment): zxing's frame, mask
 * and laser, kept as the library draws them.
 */
class CustomViewfinderView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs)
