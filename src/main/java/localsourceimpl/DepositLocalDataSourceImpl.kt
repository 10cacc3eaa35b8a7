package localsourceimpl

import app.local.DepositLocalDataSource
import deposit.DepositDao

/** The deposit-offer cache on the showcase deposit table. */
class DepositLocalDataSourceImpl(val dao: DepositDao) : DepositLocalDataSource
