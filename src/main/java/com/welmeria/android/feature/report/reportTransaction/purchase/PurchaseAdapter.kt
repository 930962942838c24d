/*
 * Shows HistoryReportTrx records in a RecyclerView and picks a header layout or an entry layout
 * for each row from the record's type. setItems appends records to the adapter's own list, and
 * clearAdapter empties that list. getItemViewType, onCreateViewHolder and onBindViewHolder then
 * read the list by position to choose a layout, inflate it and pass the record to the holder. For
 * header rows the holder fills a month label, a total and 31 pairs of day labels and amounts, and
 * it formats each amount by the current decimal setting. A tap on any row is passed to the
 * optional callback.
 */
package com.welmeria.android.feature.report.reportTransaction.purchase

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
 * Declared over the base RecyclerView.ViewHolder type, so onBindViewHolder has to check the
 * holder's class before it can call bindData.
 */
class PurchaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order, and a position from RecyclerView indexes this list directly. It only
     * grows through setItems and only shrinks through clearAdapter, and each change is followed by
     * a notify call so the shown rows match the list.
     */
    private val listProduct =  mutableListOf<HistoryReportTrx>()
    // View types: monthly summary header vs. plain entry
    private val HEADER = 1
    /**
     * Any record whose type is not exactly "header" maps to this value, so the entry layout is the
     * default.
     */
    private val DATA = 2

    /**
     * Receives taps from rows. The listeners read this property when a tap happens, not when the
     * row is bound, so it can be set before or after setItems. While it is null, taps do nothing.
     */
    var callback : ItemClickCallback? = null


    /**
     * Inner so it can read the adapter's HEADER value and callback property. One class serves both
     * layouts, so the lookups below run for whichever layout was inflated. findViewById returns
     * null for an id that the layout does not contain.
     */
    inner class ViewHolder(view : View) : RecyclerView.ViewHolder(view){
        /**
         * Month label and month total, written only in the header branch of bindData.
         */
        private val headerDateTv = view.findViewById<TextView>(R.id.tv_header_date)
        private val headerTotalTv = view.findViewById<TextView>(R.id.tv_header_total)
        /**
         * Day label views 1 to 31. Label N pairs with totalNTv below and with the record's tglNN
         * value in bindData.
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
         * Amount views for days 1 to 31, matched by number to the label views above.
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
         * The lint suppression covers text built by joining a prefix to a formatted value, which
         * every setText call here does.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(data : HistoryReportTrx, viewType : Int){
            // Read on each bind, so a change to the decimal setting shows up as rows are rebound.
            // Only the exact string "No Decimal" selects convertToCurrency. Any other value,
            // including one with different letter case, prints the raw amount.
            val decimalData = AppConstant.DECIMAL.decimalData
            if(HEADER == viewType){
                // Prefix placed before every amount in this header, read once per bind.
                val currencyData = AppConstant.CURRENCY.currencyData
                // Converts bulan from the yyyy-MM-dd pattern to the MMMM yyyy pattern. The same
                // call is repeated with identical arguments for each of the 31 day labels below,
                // so all labels share one month text.
                headerDateTv.text = Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                // The same two-way choice is made for each day below. With "No Decimal", the
                // amount goes through Helper.convertToCurrency; otherwise it is appended unchanged
                // after the currency prefix.
                if(decimalData == "No Decimal"){
                    headerTotalTv.text = currencyData + Helper.convertToCurrency(data.totalorder!!)
                }else{
                    headerTotalTv.text = currencyData + data.totalorder!!
                }

                // Each day label is the two-digit day written as a literal, then a space, then the
                // formatted month; for example "01 " followed by that text. Labels for days 29 to
                // 31 are filled for every record, whatever its month.
                id1Tv.text = "01 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total1Tv.text = currencyData + Helper.convertToCurrency(data.tgl01!!)
                }else{
                    total1Tv.text = currencyData + data.tgl01!!
                }

                id2Tv.text = "02 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total2Tv.text = currencyData + Helper.convertToCurrency(data.tgl02!!)
                }else{
                    total2Tv.text = currencyData + data.tgl02!!
                }

                id3Tv.text = "03 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total3Tv.text = currencyData + Helper.convertToCurrency(data.tgl03!!)
                }else{
                    total3Tv.text = currencyData + data.tgl03!!
                }

                id4Tv.text = "04 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total4Tv.text = currencyData + Helper.convertToCurrency(data.tgl04!!)
                }else{
                    total4Tv.text = currencyData + data.tgl04!!
                }

                id5Tv.text = "05 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total5Tv.text = currencyData + Helper.convertToCurrency(data.tgl05!!)
                }else{
                    total5Tv.text = currencyData + data.tgl05!!
                }

                id6Tv.text = "06 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total6Tv.text = currencyData + Helper.convertToCurrency(data.tgl06!!)
                }else{
                    total6Tv.text = currencyData + data.tgl06!!
                }

                id7Tv.text = "07 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total7Tv.text = currencyData + Helper.convertToCurrency(data.tgl07!!)
                }else{
                    total7Tv.text = currencyData + data.tgl07!!
                }

                id8Tv.text = "08 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total8Tv.text = currencyData + Helper.convertToCurrency(data.tgl08!!)
                }else{
                    total8Tv.text = currencyData + data.tgl08!!
                }

                id9Tv.text = "09 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total9Tv.text = currencyData + Helper.convertToCurrency(data.tgl09!!)
                }else{
                    total9Tv.text = currencyData + data.tgl09!!
                }

                id10Tv.text = "10 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total10Tv.text = currencyData + Helper.convertToCurrency(data.tgl10!!)
                }else{
                    total10Tv.text = currencyData + data.tgl10!!
                }

                id11Tv.text = "11 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total11Tv.text = currencyData + Helper.convertToCurrency(data.tgl11!!)
                }else{
                    total11Tv.text = currencyData + data.tgl11!!
                }

                id12Tv.text = "12 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total12Tv.text = currencyData + Helper.convertToCurrency(data.tgl12!!)
                }else{
                    total12Tv.text = currencyData + data.tgl12!!
                }

                id13Tv.text = "13 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total13Tv.text = currencyData + Helper.convertToCurrency(data.tgl13!!)
                }else{
                    total13Tv.text = currencyData + data.tgl13!!
                }

                id14Tv.text = "14 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total14Tv.text = currencyData + Helper.convertToCurrency(data.tgl14!!)
                }else{
                    total14Tv.text = currencyData + data.tgl14!!
                }

                id15Tv.text = "15 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total15Tv.text = currencyData + Helper.convertToCurrency(data.tgl15!!)
                }else{
                    total15Tv.text = currencyData + data.tgl15!!
                }

                id16Tv.text = "16 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total16Tv.text = currencyData + Helper.convertToCurrency(data.tgl16!!)
                }else{
                    total16Tv.text = currencyData + data.tgl16!!
                }

                id17Tv.text = "17 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total17Tv.text = currencyData + Helper.convertToCurrency(data.tgl17!!)
                }else{
                    total17Tv.text = currencyData + data.tgl17!!
                }

                id18Tv.text = "18 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total18Tv.text = currencyData + Helper.convertToCurrency(data.tgl18!!)
                }else{
                    total18Tv.text = currencyData + data.tgl18!!
                }

                id19Tv.text = "19 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total19Tv.text = currencyData + Helper.convertToCurrency(data.tgl19!!)
                }else{
                    total19Tv.text = currencyData + data.tgl19!!
                }

                id20Tv.text = "20 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total20Tv.text = currencyData + Helper.convertToCurrency(data.tgl20!!)
                }else{
                    total20Tv.text = currencyData + data.tgl20!!
                }

                id21Tv.text = "21 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total21Tv.text = currencyData + Helper.convertToCurrency(data.tgl21!!)
                }else{
                    total21Tv.text = currencyData + data.tgl21!!
                }

                id22Tv.text = "22 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total22Tv.text = currencyData + Helper.convertToCurrency(data.tgl22!!)
                }else{
                    total22Tv.text = currencyData + data.tgl22!!
                }

                id23Tv.text = "23 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total23Tv.text = currencyData + Helper.convertToCurrency(data.tgl23!!)
                }else{
                    total23Tv.text = currencyData + data.tgl23!!
                }

                id24Tv.text = "24 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total24Tv.text = currencyData + Helper.convertToCurrency(data.tgl24!!)
                }else{
                    total24Tv.text = currencyData + data.tgl24!!
                }

                id25Tv.text = "25 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total25Tv.text = currencyData + Helper.convertToCurrency(data.tgl25!!)
                }else{
                    total25Tv.text = currencyData + data.tgl25!!
                }

                id26Tv.text = "26 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total26Tv.text = currencyData + Helper.convertToCurrency(data.tgl26!!)
                }else{
                    total26Tv.text = currencyData + data.tgl26!!
                }

                id27Tv.text = "27 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total27Tv.text = currencyData + Helper.convertToCurrency(data.tgl27!!)
                }else{
                    total27Tv.text = currencyData + data.tgl27!!
                }

                id28Tv.text = "28 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total28Tv.text = currencyData + Helper.convertToCurrency(data.tgl28!!)
                }else{
                    total28Tv.text = currencyData + data.tgl28!!
                }

                id29Tv.text = "29 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total29Tv.text = currencyData + Helper.convertToCurrency(data.tgl29!!)
                }else{
                    total29Tv.text = currencyData + data.tgl29!!
                }

                id30Tv.text = "30 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total30Tv.text = currencyData + Helper.convertToCurrency(data.tgl30!!)
                }else{
                    total30Tv.text = currencyData + data.tgl30!!
                }

                // Last pair. No view fields exist past 31, so every header shows exactly 31 day
                // rows.
                id31Tv.text = "31 " + Helper.convertDate(itemView.context, data.bulan,"yyyy-MM-dd","MMMM yyyy")
                if(decimalData == "No Decimal"){
                    total31Tv.text = currencyData + Helper.convertToCurrency(data.tgl31!!)
                }else{
                    total31Tv.text = currencyData + data.tgl31!!
                }


                // Set on every bind because a recycled view keeps the listener from its previous
                // row. Replacing it makes a tap report the record now shown, which the lambda
                // captures from this call.
                itemView.setOnClickListener {
                    if (callback != null) {
                        callback?.onClick(data)
                    }
                }
            }else{
                // Entry rows get the same tap handling. The explicit null check in the header
                // branch and the safe call here behave the same way.
                itemView.setOnClickListener {
                    callback?.onClick(data)
                }
            }
        }
    }

    /**
     * Case-sensitive match on the record's type, where a null or any other value gives DATA.
     * RecyclerView calls this before onCreateViewHolder to choose the layout, and onBindViewHolder
     * calls it again to pass the type to bindData.
     */
    override fun getItemViewType(position: Int): Int {
        return if("header" == listProduct[position].type){
            HEADER
        }else{
            DATA
        }
    }

    /**
     * Counts every record, headers included, because headers are stored in the same list as
     * entries.
     */
    override fun getItemCount() = listProduct.size

    /**
     * The type check always passes for holders from onCreateViewHolder, which returns only
     * ViewHolder. It is still needed because the adapter is declared over the base holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            val trx = listProduct[position]
            holder.bindData(trx,getItemViewType(position))
        }
    }

    /**
     * Picks the header layout only for HEADER; any other value, including DATA, gets the entry
     * layout. Inflating with attachToRoot false leaves attaching to RecyclerView while still
     * applying the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view : View = if(viewType == HEADER){
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_trx_header,parent,false)
        }else{
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_history_pengeluaran,parent,false)
        }

        return ViewHolder(view)
    }

    /**
     * Appends to the current rows rather than replacing them, so showing a fresh result set needs
     * clearAdapter first.
     */
    fun setItems(list: List<HistoryReportTrx>?) {
        val initialPosition = itemCount
        if (list != null) {
            listProduct.addAll(list)
        }
        // initialPosition is read before addAll, so the inserted range starts at the old size. For
        // example, with 5 rows shown and 3 added, this notifies positions 5 to 7. An empty or null
        // list notifies a range of length zero.
        notifyItemRangeInserted(initialPosition, list?.size ?: 0)
    }

    /**
     * Implemented by whoever sets callback. It receives the whole record of the tapped row,
     * whether header or entry.
     */
    interface ItemClickCallback{
        fun onClick(data : HistoryReportTrx)
    }

    /**
     * The suppression covers notifyDataSetChanged, which is used here because every row is removed
     * at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearAdapter() {
        // Clearing before notifying means getItemCount already returns zero when RecyclerView
        // queries it again.
        listProduct.clear()
        notifyDataSetChanged()
    }


}
