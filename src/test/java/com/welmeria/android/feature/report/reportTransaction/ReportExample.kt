/*
 * Shows the sales adapter at work. It binds a March header and a data row inside a RecyclerView,
 * prints the header's month, total and first and last day lines, then taps the header so the
 * callback prints it. Unlike ReportAdaptersTest, it does no manual measure and layout and idles
 * the main looper instead.
 */
package com.welmeria.android.feature.report.reportTransaction

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmeria.android.R
import com.welmeria.android.feature.report.reportTransaction.sales.SalesAdapter
import com.welmeria.android.models.transaction.HistoryReportTrx
import com.welmeria.android.utils.AppConstant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's example: a report screen's part, with Robolectric as Android's host. Run it with
 * mvn test -Dtest=ReportExample
 */
@RunWith(RobolectricTestRunner::class)
class ReportExample {
    @Test
    fun salesReport() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The trailing space puts a gap after the prefix, so the total prints as "Rp 4.960.000".
        AppConstant.CURRENCY.currencyData = "Rp "
        AppConstant.DECIMAL.decimalData = "No Decimal"

        val adapter = SalesAdapter()
        adapter.callback = object : SalesAdapter.ItemClickCallback {
            override fun onClick(data: HistoryReportTrx) {
                println("tapped: $data")
            }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)

        // The total is the sum of the day amounts: 10000 times (1 + 2 + ... + 31) = 10000 × 496 =
        // 4960000.
        val header = HistoryReportTrx(
            type = "header", tgl = "2024-03-01", totalorder = "4960000",
            tgl01 = "10000", tgl02 = "20000", tgl03 = "30000", tgl04 = "40000", tgl05 = "50000",
            tgl06 = "60000", tgl07 = "70000", tgl08 = "80000", tgl09 = "90000", tgl10 = "100000",
            tgl11 = "110000", tgl12 = "120000", tgl13 = "130000", tgl14 = "140000", tgl15 = "150000",
            tgl16 = "160000", tgl17 = "170000", tgl18 = "180000", tgl19 = "190000", tgl20 = "200000",
            tgl21 = "210000", tgl22 = "220000", tgl23 = "230000", tgl24 = "240000", tgl25 = "250000",
            tgl26 = "260000", tgl27 = "270000", tgl28 = "280000", tgl29 = "290000", tgl30 = "300000",
            tgl31 = "310000"
        )
        adapter.setItems(listOf(header, HistoryReportTrx(type = "data")))
        // Runs the main looper's pending work, including the layout the new rows asked for, so
        // position 0 has a holder when it is looked up next.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        fun show(id: Int) = row.findViewById<TextView>(id).text
        println("month: ${show(R.id.tv_header_date)}")
        println("total: ${show(R.id.tv_header_total)}")
        println("${show(R.id.tv_ids1)}: ${show(R.id.tv_totals1)}")
        println("${show(R.id.tv_ids31)}: ${show(R.id.tv_totals31)}")
        // Runs the callback set above, which prints the header row.
        row.performClick()
    }
}
