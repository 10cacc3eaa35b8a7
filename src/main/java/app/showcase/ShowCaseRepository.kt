package app.showcase

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.local.DepositLocalDataSource
import app.local.InsuranceLocalDataSource
import app.local.VelvitroLocalDataSource
import app.local.VirtualCardLocalDataSource
import app.remote.RemoteDataSource

/**
 * Bundles the remote source with the four local showcase stores so the coroutine functions take a
 * single argument.
 */
class ShowCaseRepository(
    showCaseApi: RemoteDataSource,
    showcaseVirtualLocalDS: VirtualCardLocalDataSource,
    showcaseVelvitroLocalDS: VelvitroLocalDataSource,
    showcaseDepositLocalDS: DepositLocalDataSource,
    showcaseInsuranceLocalDS: InsuranceLocalDataSource,
) {
    /**
     * Each constructor argument is exposed unchanged under a shorter name.
     */
    val api = showCaseApi
    val virtualCardLocalDS = showcaseVirtualLocalDS
    val velvitroLocalDS = showcaseVelvitroLocalDS
    val depositLocalDS = showcaseDepositLocalDS
    val insuranceLocalDS = showcaseInsuranceLocalDS

    /** The showcase's main services, kept on the device (MainServiceListCoroutine). */
    fun getMainServiceList(): Flow<Result2<*>> = flow { MainServiceListCoroutine(this, this@ShowCaseRepository) }

    /** The insurance services, kept on the device (InsuranceMainServiceCoroutine). */
    fun getInsuranceMainService(): Flow<Result2<*>> = flow { InsuranceMainServiceCoroutine(this, this@ShowCaseRepository) }

    /** The microloan offers (NewVelvitroListFunction). */
    fun getNewVelvitroList(screenName: String, body: JsonObject): Flow<Result2<*>> =
        flow { NewVelvitroListFunction(this@ShowCaseRepository, screenName, body)(this) }

    /** The virtual-card offers, kept on the device (VirtualCardsNewCoroutine). */
    fun getVirtualCardListNew(screenName: String, body: JsonObject): Flow<Result2<*>> =
        flow { VirtualCardsNewCoroutine(this, this@ShowCaseRepository, screenName, body) }

    /** The virtual-card offers of the second list (VirtualCardListV2Function). */
    fun getVirtualCardListV2(screenName: String, body: JsonObject): Flow<Result2<*>> =
        flow { VirtualCardListV2Function(this@ShowCaseRepository, screenName, body)(this) }
}
