/*
 * Serves as the handler that CollectIgnoredFlag passes each ignoredFlow value to.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

class IgnoredFlagCollector {

    suspend operator fun invoke(isIgnored: Boolean) {}
}
