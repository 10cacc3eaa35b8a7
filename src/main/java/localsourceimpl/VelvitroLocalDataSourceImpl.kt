package localsourceimpl

import app.local.VelvitroLocalDataSource
import app.showcase.dao.ActivityComponent

/** The microloan-offer cache on the showcase_velvitro table. */
class VelvitroLocalDataSourceImpl(val dao: ActivityComponent) : VelvitroLocalDataSource
