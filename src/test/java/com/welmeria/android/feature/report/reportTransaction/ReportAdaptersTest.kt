/*
 * Checks under Robolectric that the sales, purchase, income and spend adapters behave alike. A
 * header row shows its month, total and 31 day lines, formatted by the global settings. setItems
 * appends and clearAdapter empties. Taps reach whatever callback is set at tap time, and only the
 * type "header" picks the header view type. Each test builds fresh adapters through all(), fills
 * them with setItems, attaches them with show, then reads the bound rows' TextViews by id.
 */
package com.welmeria.android.feature.report.reportTransaction

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmeria.android.R
import com.welmeria.android.feature.report.reportTransaction.income.IncomeAdapter
import com.welmeria.android.feature.report.reportTransaction.pengeluaran.SpendAdapter
import com.welmeria.android.feature.report.reportTransaction.purchase.PurchaseAdapter
import com.welmeria.android.feature.report.reportTransaction.sales.SalesAdapter
import com.welmeria.android.models.transaction.HistoryReportTrx
import com.welmeria.android.utils.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The four report adapters inside a real RecyclerView, joined as a report screen joins them.
 */
@RunWith(RobolectricTestRunner::class)
class ReportAdaptersTest {
    /**
     * Created anew for every test in setUp; each call to show replaces its content view.
     */
    private lateinit var activity: Activity

    /**
     * One adapter and the field its header reads the month from.
     */
    private class Report(val adapter: RecyclerView.Adapter<*>, val setDate: (HistoryReportTrx, String) -> Unit)

    /**
     * Each call builds a new adapter, so tests looping over all() never share rows or callbacks.
     * The lambda puts the month in the field that adapter reads: tgl here, bulan for purchase and
     * idpajak for spend.
     */
    private fun sales() = Report(SalesAdapter()) { row, date -> row.tgl = date }
    private fun purchase() = Report(PurchaseAdapter()) { row, date -> row.bulan = date }
    private fun income() = Report(IncomeAdapter()) { row, date -> row.tgl = date }
    private fun spend() = Report(SpendAdapter()) { row, date -> row.idpajak = date }
    private fun all() = listOf(sales(), purchase(), income(), spend())

    /**
     * AppConstant's settings are global and outlive a test, and
     * amountsFollowTheCurrencyAndDecimalSettings changes both, so each test starts again from "Rp"
     * and "No Decimal".
     */
    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppConstant.CURRENCY.currencyData = "Rp"
        AppConstant.DECIMAL.decimalData = "No Decimal"
    }

    /**
     * Day N holds N times 1000, and day 31 holds "31000.5" so that rounding shows: under "No
     * Decimal" it reads "31.001". The default date "2024-03-05" shows as "March 2024".
     */
    private fun header(report: Report, date: String = "2024-03-05", total: String = "1500000"): HistoryReportTrx {
        val row = HistoryReportTrx(
            type = "header", totalorder = total,
            tgl01 = "1000", tgl02 = "2000", tgl03 = "3000", tgl04 = "4000", tgl05 = "5000",
            tgl06 = "6000", tgl07 = "7000", tgl08 = "8000", tgl09 = "9000", tgl10 = "10000",
            tgl11 = "11000", tgl12 = "12000", tgl13 = "13000", tgl14 = "14000", tgl15 = "15000",
            tgl16 = "16000", tgl17 = "17000", tgl18 = "18000", tgl19 = "19000", tgl20 = "20000",
            tgl21 = "21000", tgl22 = "22000", tgl23 = "23000", tgl24 = "24000", tgl25 = "25000",
            tgl26 = "26000", tgl27 = "27000", tgl28 = "28000", tgl29 = "29000", tgl30 = "30000",
            tgl31 = "31000.5"
        )
        report.setDate(row, date)
        return row
    }

    /**
     * The call is dispatched on each adapter's concrete class; any other adapter throws
     * IllegalArgumentException.
     */
    private fun setItems(adapter: RecyclerView.Adapter<*>, rows: List<HistoryReportTrx>?) = when (adapter) {
        is SalesAdapter -> adapter.setItems(rows)
        is PurchaseAdapter -> adapter.setItems(rows)
        is IncomeAdapter -> adapter.setItems(rows)
        is SpendAdapter -> adapter.setItems(rows)
        else -> throw IllegalArgumentException()
    }

    private fun clear(adapter: RecyclerView.Adapter<*>) = when (adapter) {
        is SalesAdapter -> adapter.clearAdapter()
        is PurchaseAdapter -> adapter.clearAdapter()
        is IncomeAdapter -> adapter.clearAdapter()
        is SpendAdapter -> adapter.clearAdapter()
        else -> throw IllegalArgumentException()
    }

    /**
     * Sets the adapter's own ItemClickCallback, which hands each tapped row to taps; null clears it.
     */
    private fun setCallback(adapter: RecyclerView.Adapter<*>, taps: MutableList<HistoryReportTrx>?) {
        when (adapter) {
            is SalesAdapter -> adapter.callback = taps?.let {
                object : SalesAdapter.ItemClickCallback { override fun onClick(data: HistoryReportTrx) { it.add(data) } }
            }
            is PurchaseAdapter -> adapter.callback = taps?.let {
                object : PurchaseAdapter.ItemClickCallback { override fun onClick(data: HistoryReportTrx) { it.add(data) } }
            }
            is IncomeAdapter -> adapter.callback = taps?.let {
                // IncomeAdapter's callback takes a nullable row; the !! makes a null delivery
                // throw inside the test instead of being recorded.
                object : IncomeAdapter.ItemClickCallback { override fun onClick(trx: HistoryReportTrx?) { it.add(trx!!) } }
            }
            is SpendAdapter -> adapter.callback = taps?.let {
                object : SpendAdapter.ItemClickCallback { override fun onClick(data: HistoryReportTrx) { it.add(data) } }
            }
        }
    }

    /**
     * Puts the adapter into a RecyclerView tall enough to lay out every row.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // Each call gives the activity a new RecyclerView, and relayout runs measure and layout at
        // once, so the rows' view holders exist before the caller reads them.
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        relayout(list)
        return list
    }

    private fun relayout(list: RecyclerView) {
        // The exact height of 100000 px leaves room for every row, because LinearLayoutManager
        // creates holders only for rows that fit. A row left out would make row fail on its !!.
        // Tests call this again after changing data so the change is laid out.
        list.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 100000)
    }

    /**
     * Fails with NullPointerException when position has no laid-out holder.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Looks the id up by name because the day views run from tv_ids1 to tv_ids31 and tv_totals1 to
     * tv_totals31 and are read in a loop.
     */
    private fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Shows a header row and a data row, then checks the header's texts and the data row's layout.
     */
    private fun assertMonthReport(report: Report) {
        val data = HistoryReportTrx(type = "data")
        setItems(report.adapter, listOf(header(report), data))
        val list = show(report.adapter)

        val headerRow = row(list, 0)
        assertEquals("March 2024", text(headerRow, R.id.tv_header_date))
        // The prefix "Rp" has no space, and "1500000" is grouped by "." into "1.500.000".
        assertEquals("Rp1.500.000", text(headerRow, R.id.tv_header_total))
        for (day in 1..31) {
            // Day N expects N times 1000, grouped, so day 12 gives "12.000"; day 31's "31000.5"
            // rounds half up to "31.001".
            val amount = if (day == 31) "31.001" else "$day.000"
            // Each day label is the two-digit day followed by the header's month, so day 5 gives
            // "05 March 2024".
            assertEquals("%02d March 2024".format(day), text(headerRow, id("tv_ids$day")))
            assertEquals("Rp$amount", text(headerRow, id("tv_totals$day")))
        }

        val dataRow = row(list, 1)
        assertNotEquals(list.getChildViewHolder(headerRow).itemViewType, list.getChildViewHolder(dataRow).itemViewType)
        // The data row's view holds the same ids as the header's, but a data row leaves them
        // empty.
        assertEquals("", text(dataRow, R.id.tv_header_date))
        assertEquals("", text(dataRow, R.id.tv_totals1))
    }

    @Test
    fun salesReportShowsTheMonthOfTgl() = assertMonthReport(sales())

    @Test
    fun purchaseReportShowsTheMonthOfBulan() = assertMonthReport(purchase())

    @Test
    fun incomeReportShowsTheMonthOfTgl() = assertMonthReport(income())

    @Test
    fun spendReportShowsTheMonthOfIdpajak() = assertMonthReport(spend())

    @Test
    fun amountsFollowTheCurrencyAndDecimalSettings() {
        for (report in all()) {
            setItems(report.adapter, listOf(header(report, total = "1234567.5")))
            // The settings change after setItems but before show, and show is where the row is
            // bound, so they still apply.
            AppConstant.CURRENCY.currencyData = "$ "
            AppConstant.DECIMAL.decimalData = "No Decimal"
            val list = show(report.adapter)
            // Under "No Decimal", "1234567.5" rounds half up to "1.234.568" and follows the "$ "
            // prefix.
            assertEquals("$ 1.234.568", text(row(list, 0), R.id.tv_header_total))
            assertEquals("$ 2.000", text(row(list, 0), R.id.tv_totals2))
            assertEquals("$ 31.001", text(row(list, 0), R.id.tv_totals31))

            // The setting is matched exactly: any other value shows the amounts as they came.
            for (decimal in listOf("2 Decimal", "no decimal")) {
                AppConstant.DECIMAL.decimalData = decimal
                // A row keeps the text from its last bind, so row 0 is marked changed and laid out
                // again to be rebound with the new setting.
                report.adapter.notifyItemChanged(0)
                relayout(list)
                // Raw text keeps its fraction and gets no grouping, so "2000" stays "2000" rather
                // than "2.000".
                assertEquals("$ 1234567.5", text(row(list, 0), R.id.tv_header_total))
                assertEquals("$ 2000", text(row(list, 0), R.id.tv_totals2))
                assertEquals("$ 31000.5", text(row(list, 0), R.id.tv_totals31))
            }
        }
    }

    @Test
    fun setItemsAppendsAfterTheRowsShownAndClearAdapterEmptiesTheList() {
        for (report in all()) {
            val first = header(report, date = "2024-01-01")
            setItems(report.adapter, listOf(first))
            val list = show(report.adapter)

            // The observer is registered only after the first rows are shown, so only the second
            // setItems' insertion is recorded.
            val inserted = mutableListOf<Pair<Int, Int>>()
            report.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    inserted.add(positionStart to itemCount)
                }
            })
            setItems(report.adapter, listOf(HistoryReportTrx(type = "data"), header(report, date = "2024-02-01")))
            relayout(list)
            // One insert of 2 rows at position 1: the new rows follow the one already shown, which
            // keeps its place.
            assertEquals(listOf(1 to 2), inserted)
            assertEquals(3, list.childCount)
            assertEquals("January 2024", text(row(list, 0), R.id.tv_header_date))
            assertEquals("February 2024", text(row(list, 2), R.id.tv_header_date))

            clear(report.adapter)
            relayout(list)
            assertEquals(0, report.adapter.itemCount)
            assertEquals(0, list.childCount)
        }
    }

    @Test
    fun tapsHandTheTappedRowToTheCallback() {
        for (report in all()) {
            val header = header(report)
            val data = HistoryReportTrx(type = "data")
            val taps = mutableListOf<HistoryReportTrx>()
            setCallback(report.adapter, taps)
            setItems(report.adapter, listOf(header, data))
            val list = show(report.adapter)

            // The data row is tapped first, so the order of taps shows which row each tap
            // delivered. assertSame shows it is the very object given to setItems.
            row(list, 1).performClick()
            row(list, 0).performClick()
            assertEquals(2, taps.size)
            assertSame(data, taps[0])
            assertSame(header, taps[1])
        }
    }

    @Test
    fun callbackIsReadAtTapTime() {
        for (report in all()) {
            setItems(report.adapter, listOf(header(report), HistoryReportTrx(type = "data")))
            val list = show(report.adapter)

            // With no callback, a tap on either row does nothing.
            row(list, 0).performClick()
            row(list, 1).performClick()

            val replaced = mutableListOf<HistoryReportTrx>()
            val taps = mutableListOf<HistoryReportTrx>()
            // The first callback is replaced after the rows are bound. Only the second one records
            // taps, so the adapter reads callback when a row is tapped, not when it is bound.
            setCallback(report.adapter, replaced)
            setCallback(report.adapter, taps)
            row(list, 0).performClick()
            row(list, 1).performClick()
            assertEquals(0, replaced.size)
            assertEquals(2, taps.size)
        }
    }

    @Test
    fun onlyTheExactTypeHeaderGivesAHeaderRow() {
        for (report in all()) {
            // These rows have no date or amounts: bound as headers they would throw.
            val rows = listOf("Header", null, "header ").map { HistoryReportTrx(type = it) }
            // The real header goes first so its view type is known and can be compared with
            // positions 1 to 3.
            setItems(report.adapter, listOf(header(report)) + rows)
            val list = show(report.adapter)
            val headerType = list.getChildViewHolder(row(list, 0)).itemViewType
            // Positions 1 to 3 hold "Header", null and "header ". A case change, no type and a
            // trailing space all give the data view type.
            for (position in 1..3) {
                assertNotEquals(headerType, list.getChildViewHolder(row(list, position)).itemViewType)
                assertEquals("", text(row(list, position), R.id.tv_header_date))
            }
        }
    }

    @Test
    fun setItemsWithNullAddsNothing() {
        for (report in all()) {
            setItems(report.adapter, listOf(HistoryReportTrx(type = "data")))
            val list = show(report.adapter)
            // A null list is ignored: the one row already shown stays and nothing is added.
            setItems(report.adapter, null)
            relayout(list)
            assertEquals(1, report.adapter.itemCount)
            assertEquals(1, list.childCount)
        }
    }

    @Test
    @Config(qualifiers = "in")
    fun monthNamesFollowTheLocaleOfTheConfiguration() {
        for (report in all()) {
            setItems(report.adapter, listOf(header(report)))
            val list = show(report.adapter)
            assertEquals("Maret 2024", text(row(list, 0), R.id.tv_header_date))
            assertEquals("01 Maret 2024", text(row(list, 0), R.id.tv_ids1))
        }
    }
}
