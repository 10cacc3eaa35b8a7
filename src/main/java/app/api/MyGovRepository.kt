/*
 * Holds the API source, the category and service mappers and the local store that the service
 * functions read.
 */
package app.api

import app.data.NewsSource
import app.mapper.ModelMapper
import app.remote.RemoteDataSource

class MyGovRepository(
    val api: RemoteDataSource,
    val categoryMapper: ModelMapper,
    val serviceMapper: ModelMapper,
    // Accepted but not stored.
    mapper: ModelMapper,
    val selteVelLocalDS: NewsSource
)
