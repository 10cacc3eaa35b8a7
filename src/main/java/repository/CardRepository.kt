package repository

/**
 * The history store the credit/debit calendar is built beside (historylist.HistoryDao); the
 * calendar reads the user's cards through it.
 */
interface CardRepository
