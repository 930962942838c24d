/*
 * Turns the server's date strings and amount strings into the text report rows show; both
 * functions parse their input and throw on text they cannot read.
 */
package com.welmeria.android.utils

import android.content.Context
import com.welmeria.android.models.transaction.HistoryReportTrx
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat

/**
 * Formatting shared by the report screens.
 */
object Helper {
    /**
     * Parses date with the pattern from and writes it with the pattern to. Month and day names
     * come in the locale of the context's configuration.
     */
    fun convertDate(context: Context, date: String?, from: String, to: String): String {
        // The primary locale of the context's configuration, so an "in" configuration gives
        // Indonesian month names such as "Maret".
        val locale = context.resources.configuration.locales[0]
        // Throws ParseException when the start of date cannot be read with the pattern from.
        val parsed = SimpleDateFormat(from, locale).parse(date)
        return SimpleDateFormat(to, locale).format(parsed)
    }

    /**
     * Converts the row's date, tgl, as convertDate does.
     */
    fun convertDateToOtherFormatDate(context: Context, data: HistoryReportTrx, from: String, to: String): String {
        return convertDate(context, data.tgl, from, to)
    }

    /**
     * The "No Decimal" form of an amount: rounded to a whole number, with thousands grouped by
     * ".", so "1500000" gives "1.500.000".
     */
    fun convertToCurrency(value: String): String {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '.'
        val format = DecimalFormat("#,##0", symbols)
        format.roundingMode = RoundingMode.HALF_UP
        // Non-numeric text throws NumberFormatException; rounding half up to a whole number turns
        // "31000.5" into "31.001" and "1234567.5" into "1.234.568".
        return format.format(value.toDouble())
    }
}
