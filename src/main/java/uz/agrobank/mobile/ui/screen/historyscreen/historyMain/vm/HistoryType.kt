package uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm

/** The history pages: all lines, debits, credits (the page's "history_type_enum" is its ordinal). */
enum class HistoryType { All, Debit, Credit }
