package com.welmeria.android.models.transaction

/**
 * One row of a transaction report, as the app receives it from its server. A row whose type is
 * "header" carries a month: its date, its total and the amounts of days 01 to 31. Every field may
 * be missing, so the adapters unwrap what a header row needs.
 */
data class HistoryReportTrx(
    var type: String? = null,
    var tgl: String? = null,
    var bulan: String? = null,
    var idpajak: String? = null,
    var totalorder: String? = null,
    var tgl01: String? = null,
    var tgl02: String? = null,
    var tgl03: String? = null,
    var tgl04: String? = null,
    var tgl05: String? = null,
    var tgl06: String? = null,
    var tgl07: String? = null,
    var tgl08: String? = null,
    var tgl09: String? = null,
    var tgl10: String? = null,
    var tgl11: String? = null,
    var tgl12: String? = null,
    var tgl13: String? = null,
    var tgl14: String? = null,
    var tgl15: String? = null,
    var tgl16: String? = null,
    var tgl17: String? = null,
    var tgl18: String? = null,
    var tgl19: String? = null,
    var tgl20: String? = null,
    var tgl21: String? = null,
    var tgl22: String? = null,
    var tgl23: String? = null,
    var tgl24: String? = null,
    var tgl25: String? = null,
    var tgl26: String? = null,
    var tgl27: String? = null,
    var tgl28: String? = null,
    var tgl29: String? = null,
    var tgl30: String? = null,
    var tgl31: String? = null
)
