package repositoryimpl

import historylist.HistoryDao
import repository.CardRepository

/** [CardRepository] on the history DAO of the main database. */
class CardRepositoryImpl(val historyDao: HistoryDao) : CardRepository
