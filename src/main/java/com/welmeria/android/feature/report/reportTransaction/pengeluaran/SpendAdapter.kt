/*
 * Shows a scrolling list of spending-history rows, drawing each row either as a monthly header
 * with per-day totals or as a plain entry, chosen by the row's type string. setItems appends rows
 * and clearAdapter removes them, and both notify the RecyclerView, which then calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder for the affected positions. One
 * ViewHolder class serves both layouts: it looks up every header and day view when created, and
 * bindData uses the view type to decide which of them to fill. Amounts get the app-wide currency
 * prefix and are either formatted by Helper or shown as stored, depending on the app-wide decimal
 * setting. A tap on any row hands the bound row to the optional callback.
 */
package com.welmeria.android.feature.report.reportTransaction.pengeluaran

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
 * Keeps its rows in insertion order in one list, which is the only source for counts, view types
 * and binding; positions passed in by the RecyclerView index straight into it.
 */
class SpendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list. Only setItems and clearAdapter change it, and each change is followed by a
     * notify call so the RecyclerView's count stays equal to its size.
     */
    private val listProduct: MutableList<HistoryReportTrx> = mutableListOf()
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and bindData.
     * Any value other than HEADER gets the entry layout, so the two codes only need to differ.
     */
    private val HEADER = 1
    private val DATA = 2

    /**
     * Read when a tap happens rather than when a row is bound, so a callback set or replaced after
     * binding still receives later taps. While it is null, taps do nothing.
     */
    var callback: ItemClickCallback? = null
    /**
     * Receives the whole row object bound to the tapped item, for header and entry rows alike.
     */
    interface ItemClickCallback {
        fun onClick(data: HistoryReportTrx)
    }

    /**
     * Empties the list and redraws everything. notifyDataSetChanged is used because no removed
     * range is reported; without a notify call the RecyclerView would keep asking for old
     * positions and index past the end of the empty list.
     */
    fun clearAdapter() {
        listProduct.clear()
        notifyDataSetChanged()
    }

    /**
     * Only an exact, case-sensitive match on "header" selects HEADER; every other value, including
     * null, selects DATA.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listProduct[position].type == "header") HEADER else DATA
    }

    /**
     * The type check always passes, since onCreateViewHolder only builds ViewHolder. The view type
     * is recomputed from the row, so the branch taken in bindData matches the layout inflated for
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = listProduct[position]
            holder.bindData(item, getItemViewType(position))
        }
    }

    /**
     * Inflates with attachToRoot set to false so the RecyclerView adds the view itself; both
     * layouts are wrapped in the same ViewHolder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == HEADER) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_trx_header, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_history_pengeluaran, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * Inner so that bindData can read the adapter's HEADER constant and callback. All view lookups
     * happen once, when the holder is created, not on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These lookups run for whichever layout was inflated, and an id missing from that layout
         * yields null. Only the header branch of bindData writes to these fields, so entry rows
         * never touch them.
         */
        private val headerDateTv = view.findViewById<TextView>(R.id.tv_header_date)
        private val headerTotalTv = view.findViewById<TextView>(R.id.tv_header_total)

        /**
         * Day labels for days 1 to 31. bindData fills each with the two-digit day followed by the
         * month text.
         */
        private val id1Tv = view.findViewById<TextView>(R.id.tv_ids1)
        private val id2Tv = view.findViewById<TextView>(R.id.tv_ids2)
        private val id3Tv = view.findViewById<TextView>(R.id.tv_ids3)
        private val id4Tv = view.findViewById<TextView>(R.id.tv_ids4)
        private val id5Tv = view.findViewById<TextView>(R.id.tv_ids5)
        private val id6Tv = view.findViewById<TextView>(R.id.tv_ids6)
        private val id7Tv = view.findViewById<TextView>(R.id.tv_ids7)
        private val id8Tv = view.findViewById<TextView>(R.id.tv_ids8)
        private val id9Tv = view.findViewById<TextView>(R.id.tv_ids9)
        private val id10Tv = view.findViewById<TextView>(R.id.tv_ids10)
        private val id11Tv = view.findViewById<TextView>(R.id.tv_ids11)
        private val id12Tv = view.findViewById<TextView>(R.id.tv_ids12)
        private val id13Tv = view.findViewById<TextView>(R.id.tv_ids13)
        private val id14Tv = view.findViewById<TextView>(R.id.tv_ids14)
        private val id15Tv = view.findViewById<TextView>(R.id.tv_ids15)
        private val id16Tv = view.findViewById<TextView>(R.id.tv_ids16)
        private val id17Tv = view.findViewById<TextView>(R.id.tv_ids17)
        private val id18Tv = view.findViewById<TextView>(R.id.tv_ids18)
        private val id19Tv = view.findViewById<TextView>(R.id.tv_ids19)
        private val id20Tv = view.findViewById<TextView>(R.id.tv_ids20)
        private val id21Tv = view.findViewById<TextView>(R.id.tv_ids21)
        private val id22Tv = view.findViewById<TextView>(R.id.tv_ids22)
        private val id23Tv = view.findViewById<TextView>(R.id.tv_ids23)
        private val id24Tv = view.findViewById<TextView>(R.id.tv_ids24)
        private val id25Tv = view.findViewById<TextView>(R.id.tv_ids25)
        private val id26Tv = view.findViewById<TextView>(R.id.tv_ids26)
        private val id27Tv = view.findViewById<TextView>(R.id.tv_ids27)
        private val id28Tv = view.findViewById<TextView>(R.id.tv_ids28)
        private val id29Tv = view.findViewById<TextView>(R.id.tv_ids29)
        private val id30Tv = view.findViewById<TextView>(R.id.tv_ids30)
        private val id31Tv = view.findViewById<TextView>(R.id.tv_ids31)


        /**
         * Day amounts, paired by number with the labels above; totalN shows the row's tglN value.
         */
        private val total1Tv = view.findViewById<TextView>(R.id.tv_totals1)
        private val total2Tv = view.findViewById<TextView>(R.id.tv_totals2)
        private val total3Tv = view.findViewById<TextView>(R.id.tv_totals3)
        private val total4Tv = view.findViewById<TextView>(R.id.tv_totals4)
        private val total5Tv = view.findViewById<TextView>(R.id.tv_totals5)
        private val total6Tv = view.findViewById<TextView>(R.id.tv_totals6)
        private val total7Tv = view.findViewById<TextView>(R.id.tv_totals7)
        private val total8Tv = view.findViewById<TextView>(R.id.tv_totals8)
        private val total9Tv = view.findViewById<TextView>(R.id.tv_totals9)
        private val total10Tv = view.findViewById<TextView>(R.id.tv_totals10)
        private val total11Tv = view.findViewById<TextView>(R.id.tv_totals11)
        private val total12Tv = view.findViewById<TextView>(R.id.tv_totals12)
        private val total13Tv = view.findViewById<TextView>(R.id.tv_totals13)
        private val total14Tv = view.findViewById<TextView>(R.id.tv_totals14)
        private val total15Tv = view.findViewById<TextView>(R.id.tv_totals15)
        private val total16Tv = view.findViewById<TextView>(R.id.tv_totals16)
        private val total17Tv = view.findViewById<TextView>(R.id.tv_totals17)
        private val total18Tv = view.findViewById<TextView>(R.id.tv_totals18)
        private val total19Tv = view.findViewById<TextView>(R.id.tv_totals19)
        private val total20Tv = view.findViewById<TextView>(R.id.tv_totals20)
        private val total21Tv = view.findViewById<TextView>(R.id.tv_totals21)
        private val total22Tv = view.findViewById<TextView>(R.id.tv_totals22)
        private val total23Tv = view.findViewById<TextView>(R.id.tv_totals23)
        private val total24Tv = view.findViewById<TextView>(R.id.tv_totals24)
        private val total25Tv = view.findViewById<TextView>(R.id.tv_totals25)
        private val total26Tv = view.findViewById<TextView>(R.id.tv_totals26)
        private val total27Tv = view.findViewById<TextView>(R.id.tv_totals27)
        private val total28Tv = view.findViewById<TextView>(R.id.tv_totals28)
        private val total29Tv = view.findViewById<TextView>(R.id.tv_totals29)
        private val total30Tv = view.findViewById<TextView>(R.id.tv_totals30)
        private val total31Tv = view.findViewById<TextView>(R.id.tv_totals31)

        /**
         * Suppresses the lint warning about building displayed text by concatenation, which every
         * assignment below does.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(data: HistoryReportTrx, viewType: Int) {
            // Read once per bind, so a change to the app-wide setting shows on a row only when
            // that row is next bound.
            val decimalData = AppConstant.DECIMAL.decimalData
            if (HEADER == viewType) {

                // Reformats idpajak from the yyyy-MM-dd pattern to the MMMM yyyy pattern, using
                // the item view's context. The result is reused as the suffix of all 31 day
                // labels. idpajak must be non-null, or !! throws NullPointerException during
                // binding.
                val month =  Helper.convertDate(itemView.context, data.idpajak!!,"yyyy-MM-dd", "MMMM yyyy")
                headerDateTv.text = month

                // Only the exact string "No Decimal" sends amounts through
                // Helper.convertToCurrency; any other setting appends the stored value unchanged
                // after the currency prefix. Every amount below repeats the same choice.
                if (decimalData == "No Decimal") {
                    headerTotalTv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.totalorder!!)
                } else {
                    headerTotalTv.text = AppConstant.CURRENCY.currencyData + data.totalorder!!
                }


                // Each day block writes the label and then the amount for one day. Each tgl field
                // is unwrapped with !!, so a missing value for any day stops the bind with an
                // exception and leaves the later days unwritten.
                id1Tv.text = "01 $month"
                if (decimalData == "No Decimal") {
                    total1Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl01!!)
                } else {
                    total1Tv.text = AppConstant.CURRENCY.currencyData + data.tgl01!!
                }

                id2Tv.text = "02 $month"
                if (decimalData == "No Decimal") {
                    total2Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl02!!)
                } else {
                    total2Tv.text = AppConstant.CURRENCY.currencyData + data.tgl02!!
                }

                id3Tv.text = "03 $month"
                if (decimalData == "No Decimal") {
                    total3Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl03!!)
                } else {
                    total3Tv.text = AppConstant.CURRENCY.currencyData + data.tgl03!!
                }

                id4Tv.text = "04 $month"
                if (decimalData == "No Decimal") {
                    total4Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl04!!)
                } else {
                    total4Tv.text = AppConstant.CURRENCY.currencyData + data.tgl04!!

                }

                id5Tv.text = "05 $month"
                if (decimalData == "No Decimal") {
                    total5Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl05!!)
                } else {
                    total5Tv.text = AppConstant.CURRENCY.currencyData + data.tgl05!!
                }

                id6Tv.text = "06 $month"
                if (decimalData == "No Decimal") {
                    total6Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl06!!)
                } else {
                    total6Tv.text = AppConstant.CURRENCY.currencyData + data.tgl06!!
                }

                id7Tv.text = "07 $month"
                if (decimalData == "No Decimal") {
                    total7Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl07!!)
                } else {
                    total7Tv.text = AppConstant.CURRENCY.currencyData + data.tgl07!!
                }

                id8Tv.text = "08 $month"
                if (decimalData == "No Decimal") {
                    total8Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl08!!)
                } else {
                    total8Tv.text = AppConstant.CURRENCY.currencyData + data.tgl08!!
                }

                id9Tv.text = "09 $month"
                if (decimalData == "No Decimal") {
                    total9Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl09!!)
                } else {
                    total9Tv.text = AppConstant.CURRENCY.currencyData + data.tgl09!!
                }

                // From day 10 on, the number already has two digits and is written as is; days 1
                // to 9 carry a leading zero in the literal, so all labels line up as two digits.
                id10Tv.text = "10 $month"
                if (decimalData == "No Decimal") {
                    total10Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl10!!)
                } else {
                    total10Tv.text = AppConstant.CURRENCY.currencyData + data.tgl10!!
                }

                id11Tv.text = "11 $month"
                if (decimalData == "No Decimal") {
                    total11Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl11!!)
                } else {
                    total11Tv.text = AppConstant.CURRENCY.currencyData + data.tgl11!!
                }


                id12Tv.text = "12 $month"
                if (decimalData == "No Decimal") {
                    total12Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl12!!)
                } else {
                    total12Tv.text = AppConstant.CURRENCY.currencyData + data.tgl12!!
                }

                id13Tv.text = "13 $month"
                if (decimalData == "No Decimal") {
                    total13Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl13!!)
                } else {
                    total13Tv.text = AppConstant.CURRENCY.currencyData + data.tgl13!!
                }

                id14Tv.text = "14 $month"
                if (decimalData == "No Decimal") {
                    total14Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl14!!)
                } else {
                    total14Tv.text = AppConstant.CURRENCY.currencyData + data.tgl14!!
                }


                id15Tv.text = "15 $month"
                if (decimalData == "No Decimal") {
                    total15Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl15!!)
                } else {
                    total15Tv.text = AppConstant.CURRENCY.currencyData + data.tgl15!!
                }

                id16Tv.text = "16 $month"
                if (decimalData == "No Decimal") {
                    total16Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl16!!)
                } else {
                    total16Tv.text = AppConstant.CURRENCY.currencyData + data.tgl16!!
                }

                id17Tv.text = "17 $month"
                if (decimalData == "No Decimal") {
                    total17Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl17!!)
                } else {
                    total17Tv.text = AppConstant.CURRENCY.currencyData + data.tgl17!!
                }

                id18Tv.text = "18 $month"
                if (decimalData == "No Decimal") {
                    total18Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl18!!)
                } else {
                    total18Tv.text = AppConstant.CURRENCY.currencyData + data.tgl18!!
                }


                id19Tv.text = "19 $month"
                if (decimalData == "No Decimal") {
                    total19Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl19!!)
                } else {
                    total19Tv.text = AppConstant.CURRENCY.currencyData + data.tgl19!!
                }

                id20Tv.text = "20 $month"
                if (decimalData == "No Decimal") {
                    total20Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl20!!)
                } else {
                    total20Tv.text = AppConstant.CURRENCY.currencyData + data.tgl20!!
                }

                id21Tv.text = "21 $month"
                if (decimalData == "No Decimal") {
                    total21Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl21!!)
                } else {
                    total21Tv.text = AppConstant.CURRENCY.currencyData + data.tgl21!!
                }

                id22Tv.text = "22 $month"
                if (decimalData == "No Decimal") {
                    total22Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl22!!)
                } else {
                    total22Tv.text = AppConstant.CURRENCY.currencyData + data.tgl22!!
                }


                id23Tv.text = "23 $month"
                if (decimalData == "No Decimal") {
                    total23Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl23!!)
                } else {
                    total23Tv.text = AppConstant.CURRENCY.currencyData + data.tgl23!!
                }

                id24Tv.text = "24 $month"
                if (decimalData == "No Decimal") {
                    total24Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl24!!)
                } else {
                    total24Tv.text = AppConstant.CURRENCY.currencyData + data.tgl24!!
                }

                id25Tv.text = "25 $month"
                if (decimalData == "No Decimal") {
                    total25Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl25!!)
                } else {
                    total25Tv.text = AppConstant.CURRENCY.currencyData + data.tgl25!!
                }

                id26Tv.text = "26 $month"
                if (decimalData == "No Decimal") {
                    total26Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl26!!)
                } else {
                    total26Tv.text = AppConstant.CURRENCY.currencyData + data.tgl26!!
                }

                id27Tv.text = "27 $month"
                if (decimalData == "No Decimal") {
                    total27Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl27!!)
                } else {
                    total27Tv.text = AppConstant.CURRENCY.currencyData + data.tgl27!!
                }

                // Days 29, 30 and 31 are filled like every other day. Nothing here checks the
                // month's length, so their values come straight from tgl29 to tgl31.
                id28Tv.text = "28 $month"
                if (decimalData == "No Decimal") {
                    total28Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl28!!)
                } else {
                    total28Tv.text = AppConstant.CURRENCY.currencyData + data.tgl28!!
                }

                id29Tv.text = "29 $month"
                if (decimalData == "No Decimal") {
                    total29Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl29!!)
                } else {
                    total29Tv.text = AppConstant.CURRENCY.currencyData + data.tgl29!!
                }

                id30Tv.text = "30 $month"
                if (decimalData == "No Decimal") {
                    total30Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl30!!)
                } else {
                    total30Tv.text = AppConstant.CURRENCY.currencyData + data.tgl30!!
                }

                // Last day block. With the header total, a header row supplies 32 amounts to this
                // layout, and each one must be non-null.
                id31Tv.text = "31 $month"
                if (decimalData == "No Decimal") {
                    total31Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl31!!)
                } else {
                    total31Tv.text = AppConstant.CURRENCY.currencyData + data.tgl31!!
                }


                // The listener is replaced on every bind, so a recycled view always reports the
                // row it currently shows. The null check and the safe call both skip the tap when
                // no callback is set.
                itemView.setOnClickListener {
                    if (callback != null) {
                        callback?.onClick(data)
                    }
                }

            } else {
                // Entry rows get no text here, only a tap listener, so any text in the entry
                // layout stays as inflated.
                itemView.setOnClickListener {
                    callback?.onClick(data)
                }
            }

        }

    }

    /**
     * Appends after any rows already held, without replacing or deduplicating them; to show a
     * fresh list, call clearAdapter first.
     */
    fun setItems(item: List<HistoryReportTrx>?) {
        // The old count is captured before addAll so the inserted range starts where the list used
        // to end. For example, with 3 rows and 2 new items, rows 3 and 4 are announced as
        // inserted. A null list adds nothing and announces a range of 0.
        val previousSize = itemCount
        if (item != null) {
            listProduct.addAll(item)
        }
        notifyItemRangeInserted(previousSize, item?.size ?: 0)
    }

    /**
     * Must equal the list size at every notify call, because the RecyclerView uses it to bound the
     * positions it passes to the other methods.
     */
    override fun getItemCount(): Int = listProduct.size

}
