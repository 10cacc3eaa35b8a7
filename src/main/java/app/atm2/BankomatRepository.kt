/*
 * Bundles the remote source, the ATM and branch DAOs, two model mappers and two response mappers
 * into one object whose internal fields the fetch classes read directly.
 */
package app.atm2

import app.atm.AtmDao
import app.filial.FilialDao
import app.remote.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import uz.agrobank.mobile.newDataModel.atmList.networkModel.Regions

class BankomatRepository(
    internal val api: RemoteDataSource,
    internal val atmDao: AtmDao,
    internal val filialDao: FilialDao,
    internal val atmConverter: app.mapper.ModelMapper,
    internal val filialConverter: app.mapper.ModelMapper,
    internal val atmUiMapper: app.mapping.ResponseMapper,
    internal val filialUiMapper: app.mapping.ResponseMapper) {
}
