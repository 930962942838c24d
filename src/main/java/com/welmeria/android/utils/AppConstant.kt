/*
 * Two global, mutable settings for shown amounts: a prefix and a decimal mode. Both are plain vars
 * on singletons, so every later reader sees any change.
 */
package com.welmeria.android.utils

/**
 * The app's amount settings. The report adapters read them on every bind, so a change shows on
 * the rows bound after it.
 */
object AppConstant {
    object CURRENCY {
        /**
         * Put before every amount shown.
         */
        var currencyData: String = "Rp"
    }

    object DECIMAL {
        /**
         * Only the exact value "No Decimal" shows amounts rounded and grouped. Any other value
         * shows them as they came.
         */
        var decimalData: String = "No Decimal"
    }
}
