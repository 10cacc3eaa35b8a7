package app.showcase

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
}
