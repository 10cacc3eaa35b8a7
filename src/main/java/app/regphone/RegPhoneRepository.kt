package app.regphone

import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import app.remote.RemoteDataSource
import repository2.ListRepository
import sessiondata.ApiHelper

/**
 * Backend access of the sign-up and password screens, with the stored support entries and the
 * mappers between their network and table forms.
 */
class RegPhoneRepository(
    remote: RemoteDataSource,
    val supportRepository: ListRepository,
    val modelMapper: ModelMapper,
    val responseMapper: ResponseMapper,
) {
    val api = ApiHelper(remote)
}
