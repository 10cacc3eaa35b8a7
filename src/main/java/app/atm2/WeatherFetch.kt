/*
 * Emits a default result, then the weather response for its city, without storing it or checking
 * its status.
 */
package app.atm2

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector

class WeatherFetch(private val repository: BankomatRepository, private val city: String) : suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {

        collector.emit(Result2.defaultResult<Any>())
        collector.emit(repository.api.getWeather(city))
    }
}
