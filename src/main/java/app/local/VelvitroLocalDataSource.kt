package app.local

/** The device's cache of the showcase's microloan offers; the showcase reads none of it yet. */
interface VelvitroLocalDataSource
