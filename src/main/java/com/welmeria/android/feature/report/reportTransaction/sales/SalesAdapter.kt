/*
 * Feeds a RecyclerView with HistoryReportTrx report rows. An item whose type is "header" gets a
 * header layout holding a month total plus 31 per-day amount rows, and any other item gets a
 * second layout. Callers fill the list with setItems, which appends and posts a range insert, and
 * empty it with clearAdapter before loading a fresh set. RecyclerView then calls getItemViewType
 * to pick the layout, onCreateViewHolder to inflate it into the shared ViewHolder, and
 * onBindViewHolder to hand the item to bindData. Amount formatting follows the decimal setting and
 * currency prefix held in AppConstant, read on each bind, and taps on either row kind go to the
 * optional callback.
 */
package com.welmeria.android.feature.report.reportTransaction.sales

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
 * Declared over the base RecyclerView.ViewHolder type, though every holder it creates is the inner
 * ViewHolder. The rows it shows live only in listProduct, which changes only through setItems and
 * clearAdapter.
 */
class SalesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped row's HistoryReportTrx. Header and data rows both report through this
     * single method, so a listener that must tell them apart has to inspect the item itself, for
     * example its type field.
     */
    interface ItemClickCallback {
        fun onClick(data: HistoryReportTrx)
    }

    /**
     * Optional and assigned from outside; while it is null, taps are dropped. It is read when the
     * tap happens, not when the row is bound, so assigning it after rows are already on screen
     * still takes effect for those rows.
     */
    var callback: ItemClickCallback? = null

    /**
     * Backing store for every position RecyclerView asks about: getItemCount, getItemViewType and
     * onBindViewHolder all index into it, so it may only change together with a matching notify
     * call.
     */
    private val listProduct: ArrayList<HistoryReportTrx> = ArrayList()

    /**
     * Because setItems only appends, a caller replaces the shown rows by calling this first and
     * then setItems with the new set.
     */
    fun clearAdapter() {
        listProduct.clear()
        // A full data-set change makes RecyclerView drop its position assumptions and rebind
        // whatever is visible, which here means nothing once the list is empty.
        notifyDataSetChanged()
    }

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and bindData;
     * any value other than HEADER gets the data layout and the data branch of bindData.
     */
    private val HEADER = 1
    private val DATA = 2

    /**
     * Only the exact, case-sensitive string "header" selects the header layout; any other value,
     * including null, yields DATA.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listProduct[position].type == "header")
            HEADER
        else DATA
    }

    /**
     * Every holder made by onCreateViewHolder is a ViewHolder, so the when branch is taken for
     * each position. The view type is recomputed from the item at this position and passed along
     * so bindData knows which branch matches the inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bindData(listProduct[position], getItemViewType(position))
            }
        }
    }

    /**
     * Both layouts are wrapped in the same ViewHolder class, so its constructor runs the same set
     * of view lookups whichever layout was inflated. attachToRoot is false because RecyclerView
     * attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_trx_header, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_history_pengeluaran, parent, false))
        }
    }

    /**
     * Appends rather than replaces. The old count is captured before adding so the insert notice
     * starts where the new rows begin: with 3 rows present and a list of 2, it reports 2 rows
     * inserted at position 3. A null list adds nothing and reports an empty range at the current
     * end.
     */
    fun setItems(list: List<HistoryReportTrx>?) {
        val itemCount = itemCount
        if (list != null) {
            listProduct.addAll(list)
        }
        notifyItemRangeInserted(itemCount, list?.size ?: 0)
    }

    /**
     * Counts header and data items together, since both kinds share the one list.
     */
    override fun getItemCount(): Int {
        return listProduct.size
    }

    /**
     * Inner so that it can read the adapter's callback and HEADER constant. It holds the header
     * date and total views plus one label view and one total view per day of the month. All of
     * them are looked up once when the holder is created and reused each time RecyclerView rebinds
     * it to another item.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Header fields: the month label and the month's overall total.
         */
        private val headerDateTv: TextView = view.findViewById(R.id.tv_header_date)
        private val headerTotalTv: TextView = view.findViewById(R.id.tv_header_total)

        /**
         * Day labels numbered 1 to 31; bindData writes the day number followed by the formatted
         * month into each.
         */
        private val id1Tv: TextView = view.findViewById(R.id.tv_ids1)
        private val id2Tv: TextView = view.findViewById(R.id.tv_ids2)
        private val id3Tv: TextView = view.findViewById(R.id.tv_ids3)
        private val id4Tv: TextView = view.findViewById(R.id.tv_ids4)
        private val id5Tv: TextView = view.findViewById(R.id.tv_ids5)
        private val id6Tv: TextView = view.findViewById(R.id.tv_ids6)
        private val id7Tv: TextView = view.findViewById(R.id.tv_ids7)
        private val id8Tv: TextView = view.findViewById(R.id.tv_ids8)
        private val id9Tv: TextView = view.findViewById(R.id.tv_ids9)
        private val id10Tv: TextView = view.findViewById(R.id.tv_ids10)
        private val id11Tv: TextView = view.findViewById(R.id.tv_ids11)
        private val id12Tv: TextView = view.findViewById(R.id.tv_ids12)
        private val id13Tv: TextView = view.findViewById(R.id.tv_ids13)
        private val id14Tv: TextView = view.findViewById(R.id.tv_ids14)
        private val id15Tv: TextView = view.findViewById(R.id.tv_ids15)
        private val id16Tv: TextView = view.findViewById(R.id.tv_ids16)
        private val id17Tv: TextView = view.findViewById(R.id.tv_ids17)
        private val id18Tv: TextView = view.findViewById(R.id.tv_ids18)
        private val id19Tv: TextView = view.findViewById(R.id.tv_ids19)
        private val id20Tv: TextView = view.findViewById(R.id.tv_ids20)
        private val id21Tv: TextView = view.findViewById(R.id.tv_ids21)
        private val id22Tv: TextView = view.findViewById(R.id.tv_ids22)
        private val id23Tv: TextView = view.findViewById(R.id.tv_ids23)
        private val id24Tv: TextView = view.findViewById(R.id.tv_ids24)
        private val id25Tv: TextView = view.findViewById(R.id.tv_ids25)
        private val id26Tv: TextView = view.findViewById(R.id.tv_ids26)
        private val id27Tv: TextView = view.findViewById(R.id.tv_ids27)
        private val id28Tv: TextView = view.findViewById(R.id.tv_ids28)
        private val id29Tv: TextView = view.findViewById(R.id.tv_ids29)
        private val id30Tv: TextView = view.findViewById(R.id.tv_ids30)
        private val id31Tv: TextView = view.findViewById(R.id.tv_ids31)

        /**
         * Day totals 1 to 31, paired by number with the labels above and filled from the matching
         * tgl01 to tgl31 fields of the item.
         */
        private val total1Tv: TextView = view.findViewById(R.id.tv_totals1)
        private val total2Tv: TextView = view.findViewById(R.id.tv_totals2)
        private val total3Tv: TextView = view.findViewById(R.id.tv_totals3)
        private val total4Tv: TextView = view.findViewById(R.id.tv_totals4)
        private val total5Tv: TextView = view.findViewById(R.id.tv_totals5)
        private val total6Tv: TextView = view.findViewById(R.id.tv_totals6)
        private val total7Tv: TextView = view.findViewById(R.id.tv_totals7)
        private val total8Tv: TextView = view.findViewById(R.id.tv_totals8)
        private val total9Tv: TextView = view.findViewById(R.id.tv_totals9)
        private val total10Tv: TextView = view.findViewById(R.id.tv_totals10)
        private val total11Tv: TextView = view.findViewById(R.id.tv_totals11)
        private val total12Tv: TextView = view.findViewById(R.id.tv_totals12)
        private val total13Tv: TextView = view.findViewById(R.id.tv_totals13)
        private val total14Tv: TextView = view.findViewById(R.id.tv_totals14)
        private val total15Tv: TextView = view.findViewById(R.id.tv_totals15)
        private val total16Tv: TextView = view.findViewById(R.id.tv_totals16)
        private val total17Tv: TextView = view.findViewById(R.id.tv_totals17)
        private val total18Tv: TextView = view.findViewById(R.id.tv_totals18)
        private val total19Tv: TextView = view.findViewById(R.id.tv_totals19)
        private val total20Tv: TextView = view.findViewById(R.id.tv_totals20)
        private val total21Tv: TextView = view.findViewById(R.id.tv_totals21)
        private val total22Tv: TextView = view.findViewById(R.id.tv_totals22)
        private val total23Tv: TextView = view.findViewById(R.id.tv_totals23)
        private val total24Tv: TextView = view.findViewById(R.id.tv_totals24)
        private val total25Tv: TextView = view.findViewById(R.id.tv_totals25)
        private val total26Tv: TextView = view.findViewById(R.id.tv_totals26)
        private val total27Tv: TextView = view.findViewById(R.id.tv_totals27)
        private val total28Tv: TextView = view.findViewById(R.id.tv_totals28)
        private val total29Tv: TextView = view.findViewById(R.id.tv_totals29)
        private val total30Tv: TextView = view.findViewById(R.id.tv_totals30)
        private val total31Tv: TextView = view.findViewById(R.id.tv_totals31)

        /**
         * Forwards the header item to the callback when one is set; with no callback the tap is
         * dropped.
         */
        private fun headerClick(trx: HistoryReportTrx, view: View) {
            if (callback != null) {
                callback?.onClick(trx)
            }
        }

        /**
         * Same forwarding for data rows; the safe call drops the tap when callback is null.
         */
        private fun itemClick(trx: HistoryReportTrx, view: View) {
            callback?.onClick(trx)
        }

        /**
         * Lint's SetTextI18n warning is suppressed because every text here is built by
         * concatenating a currency prefix or day number with other strings. The decimal setting is
         * read once at the start of each bind, so a change to it only shows on rows bound
         * afterwards.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(data: HistoryReportTrx, viewType: Int) {
            // Compared against the exact string "No Decimal". On a match, each amount is passed
            // through Helper.convertToCurrency before the prefix is added; otherwise the raw field
            // value is appended to the prefix as it stands.
            val decimalType = AppConstant.DECIMAL.decimalData

            if (HEADER == viewType) {
                // The patterns ask for a full month name and four-digit year from a yyyy-MM-dd
                // input. The same conversion is repeated for the header and for every day label,
                // so all 32 texts show the same month string.
                headerDateTv.text = Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")
                if (decimalType == "No Decimal") {
                    // totalorder must be non-null on a header item, or the !! throws during
                    // binding. No space is placed between the currency prefix and the amount.
                    headerTotalTv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.totalorder!!)
                } else {
                    headerTotalTv.text = AppConstant.CURRENCY.currencyData + data.totalorder!!
                }

                // Each of the 31 blocks below follows this pattern: the label is the day number
                // written into the string, a space, then the formatted month, so day 1 reads "01 "
                // followed by that month text. The total is the prefix plus tgl01, converted or
                // raw depending on decimalType. Both branches set the label identically; only the
                // total differs.
                if (decimalType == "No Decimal") {
                    id1Tv.text = "01 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total1Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl01!!)
                } else {
                    id1Tv.text = "01 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    // String + calls toString on the field, so in this branch the amount appears
                    // exactly as that value prints, with no grouping or rounding applied here.
                    total1Tv.text = AppConstant.CURRENCY.currencyData + data.tgl01!!
                }

                if (decimalType == "No Decimal") {
                    id2Tv.text = "02 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total2Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl02!!)
                } else {
                    id2Tv.text = "02 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total2Tv.text = AppConstant.CURRENCY.currencyData + data.tgl02!!
                }

                if (decimalType == "No Decimal") {
                    id3Tv.text = "03 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total3Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl03!!)
                } else {
                    id3Tv.text = "03 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total3Tv.text = AppConstant.CURRENCY.currencyData + data.tgl03!!
                }

                if (decimalType == "No Decimal") {
                    id4Tv.text = "04 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total4Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl04!!)
                } else {
                    id4Tv.text = "04 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total4Tv.text = AppConstant.CURRENCY.currencyData + data.tgl04!!
                }

                if (decimalType == "No Decimal") {
                    id5Tv.text = "05 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total5Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl05!!)
                } else {
                    id5Tv.text = "05 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total5Tv.text = AppConstant.CURRENCY.currencyData + data.tgl05!!
                }

                if (decimalType == "No Decimal") {
                    id6Tv.text = "06 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total6Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl06!!)
                } else {
                    id6Tv.text = "06 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total6Tv.text = AppConstant.CURRENCY.currencyData + data.tgl06!!
                }

                if (decimalType == "No Decimal") {
                    id7Tv.text = "07 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total7Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl07!!)
                } else {
                    id7Tv.text = "07 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total7Tv.text = AppConstant.CURRENCY.currencyData + data.tgl07!!
                }

                if (decimalType == "No Decimal") {
                    id8Tv.text = "08 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total8Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl08!!)
                } else {
                    id8Tv.text = "08 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total8Tv.text = AppConstant.CURRENCY.currencyData + data.tgl08!!
                }

                if (decimalType == "No Decimal") {
                    id9Tv.text = "09 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total9Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl09!!)
                } else {
                    id9Tv.text = "09 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total9Tv.text = AppConstant.CURRENCY.currencyData + data.tgl09!!
                }

                // From day 10 on, the numbers are naturally two digits, so the labels keep the
                // same width as the zero-padded 01 to 09.
                if (decimalType == "No Decimal") {
                    id10Tv.text = "10 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total10Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl10!!)
                } else {
                    id10Tv.text = "10 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total10Tv.text = AppConstant.CURRENCY.currencyData + data.tgl10!!
                }

                if (decimalType == "No Decimal") {
                    id11Tv.text = "11 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total11Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl11!!)
                } else {
                    id11Tv.text = "11 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total11Tv.text = AppConstant.CURRENCY.currencyData + data.tgl11!!
                }

                if (decimalType == "No Decimal") {
                    id12Tv.text = "12 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total12Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl12!!)
                } else {
                    id12Tv.text = "12 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total12Tv.text = AppConstant.CURRENCY.currencyData + data.tgl12!!
                }

                if (decimalType == "No Decimal") {
                    id13Tv.text = "13 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total13Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl13!!)
                } else {
                    id13Tv.text = "13 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total13Tv.text = AppConstant.CURRENCY.currencyData + data.tgl13!!
                }

                if (decimalType == "No Decimal") {
                    id14Tv.text = "14 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total14Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl14!!)
                } else {
                    id14Tv.text = "14 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total14Tv.text = AppConstant.CURRENCY.currencyData + data.tgl14!!
                }

                if (decimalType == "No Decimal") {
                    id15Tv.text = "15 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total15Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl15!!)
                } else {
                    id15Tv.text = "15 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total15Tv.text = AppConstant.CURRENCY.currencyData + data.tgl15!!
                }

                if (decimalType == "No Decimal") {
                    id16Tv.text = "16 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total16Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl16!!)
                } else {
                    id16Tv.text = "16 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total16Tv.text = AppConstant.CURRENCY.currencyData + data.tgl16!!
                }

                if (decimalType == "No Decimal") {
                    id17Tv.text = "17 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total17Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl17!!)
                } else {
                    id17Tv.text = "17 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total17Tv.text = AppConstant.CURRENCY.currencyData + data.tgl17!!
                }

                if (decimalType == "No Decimal") {
                    id18Tv.text = "18 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total18Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl18!!)
                } else {
                    id18Tv.text = "18 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total18Tv.text = AppConstant.CURRENCY.currencyData + data.tgl18!!
                }

                if (decimalType == "No Decimal") {
                    id19Tv.text = "19 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total19Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl19!!)
                } else {
                    id19Tv.text = "19 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total19Tv.text = AppConstant.CURRENCY.currencyData + data.tgl19!!
                }

                if (decimalType == "No Decimal") {
                    id20Tv.text = "20 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total20Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl20!!)
                } else {
                    id20Tv.text = "20 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total20Tv.text = AppConstant.CURRENCY.currencyData + data.tgl20!!
                }

                if (decimalType == "No Decimal") {
                    id21Tv.text = "21 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total21Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl21!!)
                } else {
                    id21Tv.text = "21 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total21Tv.text = AppConstant.CURRENCY.currencyData + data.tgl21!!
                }

                if (decimalType == "No Decimal") {
                    id22Tv.text = "22 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total22Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl22!!)
                } else {
                    id22Tv.text = "22 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total22Tv.text = AppConstant.CURRENCY.currencyData + data.tgl22!!
                }

                if (decimalType == "No Decimal") {
                    id23Tv.text = "23 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total23Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl23!!)
                } else {
                    id23Tv.text = "23 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total23Tv.text = AppConstant.CURRENCY.currencyData + data.tgl23!!
                }

                if (decimalType == "No Decimal") {
                    id24Tv.text = "24 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total24Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl24!!)
                } else {
                    id24Tv.text = "24 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total24Tv.text = AppConstant.CURRENCY.currencyData + data.tgl24!!
                }

                if (decimalType == "No Decimal") {
                    id25Tv.text = "25 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total25Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl25!!)
                } else {
                    id25Tv.text = "25 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total25Tv.text = AppConstant.CURRENCY.currencyData + data.tgl25!!
                }

                if (decimalType == "No Decimal") {
                    id26Tv.text = "26 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total26Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl26!!)
                } else {
                    id26Tv.text = "26 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total26Tv.text = AppConstant.CURRENCY.currencyData + data.tgl26!!
                }

                if (decimalType == "No Decimal") {
                    id27Tv.text = "27 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total27Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl27!!)
                } else {
                    id27Tv.text = "27 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total27Tv.text = AppConstant.CURRENCY.currencyData + data.tgl27!!
                }

                if (decimalType == "No Decimal") {
                    id28Tv.text = "28 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total28Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl28!!)
                } else {
                    id28Tv.text = "28 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total28Tv.text = AppConstant.CURRENCY.currencyData + data.tgl28!!
                }

                // Days 29, 30 and 31 are written for every header whatever the month's length, so
                // tgl29 to tgl31 must be non-null on every header item or the !! below throws.
                if (decimalType == "No Decimal") {
                    id29Tv.text = "29 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total29Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl29!!)
                } else {
                    id29Tv.text = "29 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total29Tv.text = AppConstant.CURRENCY.currencyData + data.tgl29!!
                }

                if (decimalType == "No Decimal") {
                    id30Tv.text = "30 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total30Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl30!!)
                } else {
                    id30Tv.text = "30 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total30Tv.text = AppConstant.CURRENCY.currencyData + data.tgl30!!
                }

                if (decimalType == "No Decimal") {
                    id31Tv.text = "31 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total31Tv.text = AppConstant.CURRENCY.currencyData + Helper.convertToCurrency(data.tgl31!!)
                } else {
                    id31Tv.text = "31 ${Helper.convertDateToOtherFormatDate(itemView.context, data,"yyyy-MM-dd", "MMMM yyyy")}"
                    total31Tv.text = AppConstant.CURRENCY.currencyData + data.tgl31!!
                }

                // The listener is set again on each bind, replacing any left from an earlier item,
                // so a recycled view reports the item it now shows.
                itemView.setOnClickListener {
                    headerClick(data, it)
                }
            } else {
                // The data branch writes no text in this method and only attaches the listener,
                // which passes this row's item to the callback.
                itemView.setOnClickListener {
                    itemClick(data, it)
                }
            }
        }
    }

}
