/*
 * Shows a list of HistoryReportTrx records in a RecyclerView. Records whose type is "header"
 * render as a monthly summary, and all others render as plain clickable rows. Callers append
 * records with setItems and empty the list with clearAdapter. getItemViewType maps each record to
 * HEADER or DATA, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the
 * record to ViewHolder.bindData. For a header, bindData writes the month label, the month total,
 * and one label and amount for each day slot from 01 to 31, formatting every amount by the decimal
 * setting in AppConstant. Every row forwards taps to the shared callback field, which is read only
 * when a tap happens.
 */
package com.welmeria.android.feature.report.reportTransaction.income

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmeria.android.R
import com.welmeria.android.models.transaction.HistoryReportTrx
import com.welmeria.android.utils.AppConstant
import com.welmeria.android.utils.Helper

/**
 * One list backs both view types, and list index N is adapter position N, so header and data
 * records must be placed in the list in the order they should appear.
 */
class IncomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on each tap rather than at bind time, so it can be set or replaced after rows are
     * already on screen; while it is null, taps do nothing.
     */
    var callback: ItemClickCallback? = null
    /**
     * Only setItems adds to this list and only clearAdapter empties it, and each of those follows
     * its change with a notify call so RecyclerView's row count matches the list size.
     */
    private val listProduct = ArrayList<HistoryReportTrx>()
    /**
     * View type codes returned by getItemViewType and passed back to onCreateViewHolder;
     * RecyclerView recycles views per type, so a header view is only reused for another header.
     */
    private val HEADER = 1
    /**
     * Any record whose type is not exactly "header", including a null type, gets this code.
     */
    private val DATA = 2

    /**
     * Declared inner so its click handlers can reach the adapter's callback and its HEADER code;
     * onCreateViewHolder wraps both the header and the data layout in this one class.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once when the holder is built, and bindData reuses the found views on
         * each rebind, so binding a recycled view searches the tree no further.
         */
        private val headerDateTv: TextView = itemView.findViewById(R.id.tv_header_date)
        /**
         * Receives the month total from totalorder, formatted the same way as the day amounts.
         */
        private val headerTotalTv: TextView = itemView.findViewById(R.id.tv_header_total)

        /**
         * Day labels: idNTv shows slot N and pairs with totalNTv below, which shows that slot's
         * amount from the matching tglNN field. These lookups run for every holder created, header
         * or data.
         */
        private val id1Tv: TextView = itemView.findViewById(R.id.tv_ids1)
        private val id2Tv: TextView = itemView.findViewById(R.id.tv_ids2)
        private val id3Tv: TextView = itemView.findViewById(R.id.tv_ids3)
        private val id4Tv: TextView = itemView.findViewById(R.id.tv_ids4)
        private val id5Tv: TextView = itemView.findViewById(R.id.tv_ids5)
        private val id6Tv: TextView = itemView.findViewById(R.id.tv_ids6)
        private val id7Tv: TextView = itemView.findViewById(R.id.tv_ids7)
        private val id8Tv: TextView = itemView.findViewById(R.id.tv_ids8)
        private val id9Tv: TextView = itemView.findViewById(R.id.tv_ids9)
        private val id10Tv: TextView = itemView.findViewById(R.id.tv_ids10)
        private val id11Tv: TextView = itemView.findViewById(R.id.tv_ids11)
        private val id12Tv: TextView = itemView.findViewById(R.id.tv_ids12)
        private val id13Tv: TextView = itemView.findViewById(R.id.tv_ids13)
        private val id14Tv: TextView = itemView.findViewById(R.id.tv_ids14)
        private val id15Tv: TextView = itemView.findViewById(R.id.tv_ids15)
        private val id16Tv: TextView = itemView.findViewById(R.id.tv_ids16)
        private val id17Tv: TextView = itemView.findViewById(R.id.tv_ids17)
        private val id18Tv: TextView = itemView.findViewById(R.id.tv_ids18)
        private val id19Tv: TextView = itemView.findViewById(R.id.tv_ids19)
        private val id20Tv: TextView = itemView.findViewById(R.id.tv_ids20)
        private val id21Tv: TextView = itemView.findViewById(R.id.tv_ids21)
        private val id22Tv: TextView = itemView.findViewById(R.id.tv_ids22)
        private val id23Tv: TextView = itemView.findViewById(R.id.tv_ids23)
        private val id24Tv: TextView = itemView.findViewById(R.id.tv_ids24)
        private val id25Tv: TextView = itemView.findViewById(R.id.tv_ids25)
        private val id26Tv: TextView = itemView.findViewById(R.id.tv_ids26)
        private val id27Tv: TextView = itemView.findViewById(R.id.tv_ids27)
        private val id28Tv: TextView = itemView.findViewById(R.id.tv_ids28)
        private val id29Tv: TextView = itemView.findViewById(R.id.tv_ids29)
        private val id30Tv: TextView = itemView.findViewById(R.id.tv_ids30)
        private val id31Tv: TextView = itemView.findViewById(R.id.tv_ids31)

        /**
         * Day amounts, filled in bindData from tgl01 to tgl31 in the same order as the labels
         * above.
         */
        private val total1Tv: TextView = itemView.findViewById(R.id.tv_totals1)
        private val total2Tv: TextView = itemView.findViewById(R.id.tv_totals2)
        private val total3Tv: TextView = itemView.findViewById(R.id.tv_totals3)
        private val total4Tv: TextView = itemView.findViewById(R.id.tv_totals4)
        private val total5Tv: TextView = itemView.findViewById(R.id.tv_totals5)
        private val total6Tv: TextView = itemView.findViewById(R.id.tv_totals6)
        private val total7Tv: TextView = itemView.findViewById(R.id.tv_totals7)
        private val total8Tv: TextView = itemView.findViewById(R.id.tv_totals8)
        private val total9Tv: TextView = itemView.findViewById(R.id.tv_totals9)
        private val total10Tv: TextView = itemView.findViewById(R.id.tv_totals10)
        private val total11Tv: TextView = itemView.findViewById(R.id.tv_totals11)
        private val total12Tv: TextView = itemView.findViewById(R.id.tv_totals12)
        private val total13Tv: TextView = itemView.findViewById(R.id.tv_totals13)
        private val total14Tv: TextView = itemView.findViewById(R.id.tv_totals14)
        private val total15Tv: TextView = itemView.findViewById(R.id.tv_totals15)
        private val total16Tv: TextView = itemView.findViewById(R.id.tv_totals16)
        private val total17Tv: TextView = itemView.findViewById(R.id.tv_totals17)
        private val total18Tv: TextView = itemView.findViewById(R.id.tv_totals18)
        private val total19Tv: TextView = itemView.findViewById(R.id.tv_totals19)
        private val total20Tv: TextView = itemView.findViewById(R.id.tv_totals20)
        private val total21Tv: TextView = itemView.findViewById(R.id.tv_totals21)
        private val total22Tv: TextView = itemView.findViewById(R.id.tv_totals22)
        private val total23Tv: TextView = itemView.findViewById(R.id.tv_totals23)
        private val total24Tv: TextView = itemView.findViewById(R.id.tv_totals24)
        private val total25Tv: TextView = itemView.findViewById(R.id.tv_totals25)
        private val total26Tv: TextView = itemView.findViewById(R.id.tv_totals26)
        private val total27Tv: TextView = itemView.findViewById(R.id.tv_totals27)
        private val total28Tv: TextView = itemView.findViewById(R.id.tv_totals28)
        private val total29Tv: TextView = itemView.findViewById(R.id.tv_totals29)
        private val total30Tv: TextView = itemView.findViewById(R.id.tv_totals30)
        private val total31Tv: TextView = itemView.findViewById(R.id.tv_totals31)

        /**
         * The view argument is not read; only the bound record reaches the callback.
         */
        private fun dispatchHeaderClick(trx: HistoryReportTrx, view: View?) {
            if (callback != null) {
                callback?.onClick(trx)
            }
        }

        /**
         * Forwards a data row's record; with no callback set, the safe call makes the tap a no-op.
         */
        private fun dispatchDataClick(trx: HistoryReportTrx, view: View?) {
            callback?.onClick(trx)
        }

        /**
         * Header rows get every text field set plus a click listener. Data rows get only the
         * listener, so text on the data layout stays as the inflated layout holds it. The lint
         * suppression covers the texts built below by string concatenation.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(data: HistoryReportTrx, viewType: Int) {
            // Read once per bind, so a change to the decimal setting shows on rows as they are
            // next bound, not on rows already on screen.
            val statusDecimal = AppConstant.DECIMAL.decimalData
            if (HEADER == viewType) {
                // Reformats the record's "yyyy-MM-dd" value to "MMMM yyyy", which keeps only month
                // and year; the day slots below put their own day number in front. tgl must be
                // non-null on a header record, or the !! throws NullPointerException.
                headerDateTv.text = Helper.convertDate(
                    itemView.context,
                    data.tgl!!,
                    "yyyy-MM-dd",
                    "MMMM yyyy"
                )
                // Only the exact string "No Decimal" selects Helper.convertToCurrency. Any other
                // setting, including null, falls to the else branch and appends the raw value. The
                // same test repeats for every day slot below, so within one bind the total and all
                // 31 amounts share one format.
                if (statusDecimal == "No Decimal") {
                    headerTotalTv.text = (AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.totalorder!!
                    ))
                } else {
                    // The value is joined to the currency prefix through its string form, with no
                    // rounding or grouping applied in this method.
                    headerTotalTv.text = AppConstant.CURRENCY.currencyData + data.totalorder!!
                }

                //TANGGAL 01
                id1Tv.text = "01 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                // Each of the 31 slots follows this pattern: the label is a two-digit day followed
                // by the month label, and the amount comes from the matching tglNN field. For slot
                // 01 the label is "01 " plus the month and year of tgl, and total1Tv gets tgl01.
                if (statusDecimal == "No Decimal") {
                    total1Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl01!!
                    )
                } else {
                    // tgl01 through tgl31 are all dereferenced with !!, so a header record needs
                    // every one of them non-null, including days past the end of a shorter month.
                    total1Tv.text = AppConstant.CURRENCY.currencyData + data.tgl01!!
                }
                //TANGGAL 02
                id2Tv.text = "02 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total2Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl02!!
                    )
                } else {
                    total2Tv.text = AppConstant.CURRENCY.currencyData + data.tgl02!!
                }
                //TANGGAL 03
                id3Tv.text = "03 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total3Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl03!!
                    )
                } else {
                    total3Tv.text = AppConstant.CURRENCY.currencyData + data.tgl03!!
                }
                //TANGGAL 04
                id4Tv.text = "04 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total4Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl04!!
                    )
                } else {
                    total4Tv.text = AppConstant.CURRENCY.currencyData + data.tgl04!!
                }
                //TANGGAL 05
                id5Tv.text = "05 " + Helper.convertDate(
                    itemView.context,
                    data.tgl!!,
                    "yyyy-MM-dd",
                    "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total5Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl05!!
                    )
                } else {
                    total5Tv.text = AppConstant.CURRENCY.currencyData + data.tgl05!!
                }
                //TANGGAL 06
                id6Tv.text = "06 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total6Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl06!!
                    )
                } else {
                    total6Tv.text = AppConstant.CURRENCY.currencyData + data.tgl06!!
                }
                //TANGGAL 07
                id7Tv.text = "07 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total7Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl07!!
                    )
                } else {
                    total7Tv.text = AppConstant.CURRENCY.currencyData + data.tgl07!!
                }
                //TANGGAL 08
                id8Tv.text = "08 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total8Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl08!!
                    )
                } else {
                    total8Tv.text = AppConstant.CURRENCY.currencyData + data.tgl08!!
                }
                //TANGGAL 09
                id9Tv.text = "09 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total9Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl09!!
                    )
                } else {
                    total9Tv.text = AppConstant.CURRENCY.currencyData + data.tgl09!!
                }
                //TANGGAL 10
                id10Tv.text = "10 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                // From slot 10 on the day prefix is naturally two digits, matching the zero-padded
                // 01 to 09 above, so every prefix has two digits.
                if (statusDecimal == "No Decimal") {
                    total10Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl10!!
                    )
                } else {
                    total10Tv.text = AppConstant.CURRENCY.currencyData + data.tgl10!!
                }
                //TANGGAL 11
                id11Tv.text = "11 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total11Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl11!!
                    )
                } else {
                    total11Tv.text = AppConstant.CURRENCY.currencyData + data.tgl11!!
                }
                //TANGGAL 12
                id12Tv.text = "12 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total12Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl12!!
                    )
                } else {
                    total12Tv.text = AppConstant.CURRENCY.currencyData + data.tgl12!!
                }
                //TANGGAL 13
                id13Tv.text = "13 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total13Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl13!!
                    )
                } else {
                    total13Tv.text = AppConstant.CURRENCY.currencyData + data.tgl13!!
                }
                //TANGGAL 14
                id14Tv.text = "14 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total14Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl14!!
                    )
                } else {
                    total14Tv.text = AppConstant.CURRENCY.currencyData + data.tgl14!!
                }
                //TANGGAL 15
                id15Tv.text = "15 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total15Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl15!!
                    )
                } else {
                    total15Tv.text = AppConstant.CURRENCY.currencyData + data.tgl15!!
                }
                //TANGGAL 16
                id16Tv.text = "16 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total16Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl16!!
                    )
                } else {
                    total16Tv.text = AppConstant.CURRENCY.currencyData + data.tgl16!!
                }
                //TANGGAL 17
                id17Tv.text = "17 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total17Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl17!!
                    )
                } else {
                    total17Tv.text = AppConstant.CURRENCY.currencyData + data.tgl17!!
                }
                //TANGGAL 18
                id18Tv.text = "18 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total18Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl18!!
                    )
                } else {
                    total18Tv.text = AppConstant.CURRENCY.currencyData + data.tgl18!!
                }
                //TANGGAL 19
                id19Tv.text = "19 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total19Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl19!!
                    )
                } else {
                    total19Tv.text = AppConstant.CURRENCY.currencyData + data.tgl19!!
                }
                //TANGGAL 20
                id20Tv.text = "20 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total20Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl20!!
                    )
                } else {
                    total20Tv.text = AppConstant.CURRENCY.currencyData + data.tgl20!!
                }
                //TANGGAL 21
                id21Tv.text = "21 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total21Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl21!!
                    )
                } else {
                    total21Tv.text = AppConstant.CURRENCY.currencyData + data.tgl21!!
                }
                //TANGGAL 22
                id22Tv.text = "22 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total22Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl22!!
                    )
                } else {
                    total22Tv.text = AppConstant.CURRENCY.currencyData + data.tgl22!!
                }
                //TANGGAL 23
                id23Tv.text = "23 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total23Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl23!!
                    )
                } else {
                    total23Tv.text = AppConstant.CURRENCY.currencyData + data.tgl23!!
                }
                //TANGGAL 24
                id24Tv.text = "24 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total24Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl24!!
                    )
                } else {
                    total24Tv.text = AppConstant.CURRENCY.currencyData + data.tgl24!!
                }
                //TANGGAL 25
                id25Tv.text = "25 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total25Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl25!!
                    )
                } else {
                    total25Tv.text = AppConstant.CURRENCY.currencyData + data.tgl25!!
                }
                //TANGGAL 26
                id26Tv.text = "26 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total26Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl26!!
                    )
                } else {
                    total26Tv.text = AppConstant.CURRENCY.currencyData + data.tgl26!!
                }
                //TANGGAL 27
                id27Tv.text = "27 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total27Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl27!!
                    )
                } else {
                    total27Tv.text = AppConstant.CURRENCY.currencyData + data.tgl27!!
                }
                //TANGGAL 28
                id28Tv.text = "28 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total28Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl28!!
                    )
                } else {
                    total28Tv.text = AppConstant.CURRENCY.currencyData + data.tgl28!!
                }
                //TANGGAL 29
                id29Tv.text = "29 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                // Slots 29 to 31 are filled the same way as the rest; nothing in this method looks
                // at how many days the month of tgl has.
                if (statusDecimal == "No Decimal") {
                    total29Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl29!!
                    )
                } else {
                    total29Tv.text = AppConstant.CURRENCY.currencyData + data.tgl29!!
                }
                //TANGGAL 30
                id30Tv.text = "30 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total30Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl30!!
                    )
                } else {
                    total30Tv.text = AppConstant.CURRENCY.currencyData + data.tgl30!!
                }
                //TANGGAL 31
                id31Tv.text = "31 " + Helper.convertDate(
                    itemView.context, data.tgl!!, "yyyy-MM-dd", "MMMM yyyy"
                )
                if (statusDecimal == "No Decimal") {
                    total31Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(
                        data.tgl31!!
                    )
                } else {
                    total31Tv.text = AppConstant.CURRENCY.currencyData + data.tgl31!!
                }
                // A listener is set on every bind because a recycled view keeps the listener from
                // its last item. Replacing it makes a tap report the record now shown, not the one
                // bound before.
                itemView.setOnClickListener { view -> dispatchHeaderClick(data, view) }
            } else {
                // Data rows take the same step for the same reason, through dispatchDataClick.
                itemView.setOnClickListener { view -> dispatchDataClick(data, view) }
            }
        }
    }

    /**
     * Appends rather than replaces, so earlier rows stay; to show a fresh list, call clearAdapter
     * first and then this method.
     */
    fun setItems(list: List<HistoryReportTrx>?) {
        // The old count must be read before addAll, because it is where the new rows begin. For
        // example, with 5 rows and a list of 3, the call becomes notifyItemRangeInserted(5, 3), so
        // only rows 5 to 7 are announced. A null list adds nothing and announces a range of 0.
        val start: Int = itemCount
        if (list != null) {
            listProduct.addAll(list)
        }
        notifyItemRangeInserted(start, list?.size ?: 0)
    }

    /**
     * viewType is one of the codes from getItemViewType; any code other than HEADER falls to the
     * data layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = if (HEADER == viewType) {
            // attachToRoot is false because RecyclerView attaches the view itself; passing parent
            // still lets the layout's size parameters be resolved against the list.
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_trx_header, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_history_pengeluaran, parent, false)
        }
        // Both layouts go into the same ViewHolder class; bindData later uses the view type to
        // decide which fields to fill.
        return ViewHolder(view)
    }

    /**
     * position indexes listProduct directly, so it must be below itemCount; RecyclerView only asks
     * for positions it was told about through the notify calls.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's ViewHolder are bound, and any other holder type is left
        // untouched; onCreateViewHolder makes no other type.
        when(holder){
            is ViewHolder -> {
                // bindData captures this record in the click listener, so a later tap on the row
                // passes this same object to the callback.
                val trx: HistoryReportTrx = listProduct[position]
                // The type is recomputed from the record rather than read from the holder, and it
                // gives the same code as long as the list has not changed since the holder was
                // created.
                holder.bindData(trx, getItemViewType(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison is exact and case-sensitive, so "Header" or a null type yields DATA.
        return if (listProduct[position].type == "header") HEADER else DATA
    }

    /**
     * onClick takes a nullable record, but both dispatch methods pass the non-null record that
     * bindData received for the row.
     */
    interface ItemClickCallback {
        fun onClick(trx: HistoryReportTrx?)
    }

    /**
     * Empties the list and tells RecyclerView to redraw everything, since a cleared list has no
     * single range to report.
     */
    fun clearAdapter() {
        listProduct.clear()
        notifyDataSetChanged()
    }
}
