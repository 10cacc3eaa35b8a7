package app.mycard

import app.data.card.UserCardDao
import app.prefs2.AppPreferences
import app.remote.RemoteDataSource

/**
 * What the my-cards screen works with: the bank (remote), the client's cards kept on the phone
 * (storage) and the app's settings (localStorage, for the client's uuid).
 */
class CardsRepository(
    val remote: RemoteDataSource,
    val userCards: UserCardDao,
    val localStorage: AppPreferences,
    val storage: UserCardDao
)
