package torvino

import remote.RemoteService

/**
 * Holds the payment service the contactless wallet screens pay through.
 */
class PaymentRepositoryHolder(val repository: RemoteService)
