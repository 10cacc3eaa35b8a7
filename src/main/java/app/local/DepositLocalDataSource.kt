package app.local

/** The device's cache of the showcase's deposit offers; the showcase reads none of it yet. */
interface DepositLocalDataSource
