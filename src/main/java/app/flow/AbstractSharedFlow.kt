/*
 * Keeps a growable array of subscriber slots under this object's lock and mirrors the live count
 * into an optional replay buffer. allocateSlot and freeSlot change slots and subscriptionCount
 * inside synchronized(this). They then adjust the replay buffer under its own lock after the first
 * is released, so the two locks are never held together.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null

    /** Number of allocated (in use) slots **/
    @JvmField
    var subscriptionCount = 0

    /**
     * Where the next free-slot search starts; reset to 0 once no slots are in use.
     */
    @JvmField
    var searchIndex = 0

    @JvmField
    var replayBuffer: ResourceManager? = null

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    /**
     * Created at most once under the lock and seeded with the current subscriptionCount; later
     * calls return the same instance.
     */
    fun getReplayBuffer(): ResourceManager {
        return synchronized(this) {
            replayBuffer ?: ResourceManager(subscriptionCount).also { replayBuffer = it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        // Actually create slot under lock
        var replayBufferOld: ResourceManager?
        var slot: S
        synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (subscriptionCount >= curSlots.size)
                    // A full array is doubled, e.g. 4 to 8, keeping existing slots at their
                    // indices.
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                else curSlots
            }
            var index = searchIndex // search position
            // Circular scan from searchIndex that creates missing slots until allocateLocked
            // accepts one.
            do { // search for free slot
                slot = slots[index] ?: createSlot().also { slots[index] = it } // create new
                index++
                if (index >= slots.size) index = 0
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            searchIndex = index // update index for next search
            subscriptionCount++
            replayBufferOld = replayBuffer
        }
        // increment the subscription count under its own lock
        replayBufferOld?.apply {
            synchronized(this) {
                val values = buffer!!
                // Reads the newest buffered value at head + bufferSize - 1, since replayIndex
                // cancels out. The mask acts as a modulo only for power-of-two lengths: head 5,
                // bufferSize 3, length 8 gives index 7. That value plus one is emitted.
                val count = values[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and values.size - 1] as Number
                tryEmit(count.toInt() + 1)
            }
        }
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        // Reset slot under lock
        var replayBufferOld: ResourceManager?
        var toResume: Array<Continuation<Unit>?>
        synchronized(this) {
            subscriptionCount--
            replayBufferOld = replayBuffer
            if (subscriptionCount == 0) searchIndex = 0
            // Continuations returned by freeLocked are resumed only after this lock is released.
            toResume = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume after releasing the lock
        for (continuation in toResume) {
            continuation?.resume(Unit)
        }
        // decrement the subscription count under its own lock
        replayBufferOld?.apply {
            synchronized(this) {
                val values = buffer!!
                val count = values[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and values.size - 1] as Number
                // Same newest-value read as in allocateSlot, emitting it minus one.
                tryEmit(count.toInt() - 1)
            }
        }
    }
}
