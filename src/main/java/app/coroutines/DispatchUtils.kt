/*
 * Holds static helpers for coroutine resumption, calls into native-backed objects, string
 * unmasking, and clearing byte and char arrays. resumeCancellableWith turns a result into a state
 * value and then chooses between three paths: the dispatcher, the thread's unconfined event loop,
 * or an inline resume under the delegate's thread context. Each native helper builds a fresh
 * holder object, writes its arguments in a fixed order, and reads one value back. It returns a
 * default of 1 or -1 when the call throws. decryptString works through BitPermuter's shared
 * counter fields, so it holds BitPermuter.lock for the whole loop.
 */
package app.coroutines

import app.cipher2.BitPermuter
import app.mapping.CompletedExceptionally
import app.mapping.CompletedWithTransform
import app.mapping.ContextUpdater
import app.mapping.CoroutineKeys
import app.mapping.ThreadLocalEventLoop
import app.telvelin.NativeBufferHolder
import app.telvelin.NativeBufferSet
import app.telvelin.NativeBuffers2
import app.telvelin.NativeKeyStore
import app.telvelin.NativeMemoryHolder
import app.telvelin.NativePointerCache
import app.telvelin.NativeStream
import app.telvelin.PointerHolder
import callbacks2.PlainCallbackA
import callbacks2.PlainCallbackB
import callbacks2.PlainCallbackC
import converter.MarkerValue
import coroutine.Continuation
import providers.ServiceProvider
import reflection.KClassRef
import results.ResultWrapper
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

class DispatchUtils {
    constructor()

    constructor(enabled: Boolean, discriminator: String)

    companion object {
        // Any receiver that is not a CoroutineState is resumed directly with resumeWith. For a
        // CoroutineState, a failed result becomes CompletedExceptionally. A successful result is
        // wrapped in CompletedWithTransform when a cancellation handler is given, and is otherwise
        // used as it is.
        @JvmStatic
        fun <T> Continuation<T>.resumeCancellableWith(
            result: Any?,
            onCancellation: ((cause: CancellationException) -> Unit)?
        ): Unit = when (this) {
            is CoroutineState -> {
                // A null exception means the result is a success value.
                val exception = ResultWrapper.exceptionOrNull(result)
                val state = if (exception == null) {
                    if (onCancellation != null) CompletedWithTransform(result, onCancellation) else result
                } else {
                    CompletedExceptionally(false, exception)
                }
                val delegate = delegate
                val context = context
                val dispatcher = dispatcher
                // On the dispatch path, the state and label 1 are stored on this object before it
                // is handed to the dispatcher as the task.
                if (dispatcher.isDispatchNeeded(context)) {
                    this.result = state
                    this.label = 1
                    dispatcher.dispatch(this.context, this)
                } else {
                    // If an unconfined loop is already running on this thread, the continuation is
                    // given to that loop rather than resumed inside the current call.
                    val eventLoop = ThreadLocalEventLoop.eventLoop()
                    if (eventLoop.isUnconfinedLoopActive) {
                        this.result = state
                        this.label = 1
                        eventLoop.dispatchUnconfined(this)
                    } else {
                        // The use count raised here is lowered in the finally block, so it stays
                        // balanced even when resuming or a queued task throws.
                        eventLoop.incrementUseCount(true)
                        try {
                            var completed = false
                            // If the context's DispatcherKey element exists and is no longer
                            // active, the state is cancelled with that element's cause. The
                            // continuation is then resumed with a value built from the cause, and
                            // completed skips the normal resume.
                            val job = context[CoroutineKeys.DispatcherKey.key]
                            if (job != null && !job.isActive) {
                                val cause = job.cancellationException()
                                cancelCompleted(state, cause)
                                resumeWith(androidx.constraintlayout.widget.i_2.o(cause))
                                completed = true
                            }
                            if (!completed) {
                                val countOrElement = countOrElement
                                val delegateContext = delegate.context
                                // The delegate's thread context is installed only for the resume.
                                // It is restored afterwards unless an undispatched completion
                                // exists and its clearThreadContext returns false.
                                val oldValue = ThreadContextSwitch.updateThreadContext(delegateContext, countOrElement)
                                val undispatched = if (oldValue !== ThreadContextSwitch.NO_THREAD_ELEMENTS) {
                                    ContextUpdater.updateUndispatchedCompletion(delegate, delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContextSwitch.restoreThreadContext(delegateContext, oldValue)
                                    }
                                }
                            }
                            while (eventLoop.processUnconfinedEvent()) {
                                // runs queued unconfined tasks until none are left
                            }
                        } catch (throwable: Throwable) {
                            // Throwables from the inline resume or from queued tasks go to
                            // handleException with a null second argument and are not rethrown.
                            handleException(throwable, null)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            }
            else -> resumeWith(result)
        }

        // Writes the pointer, the int, then name and extra, both encoded in the platform default
        // charset, and returns the int read back; any Exception on the way leaves the result at 1.
        @JvmStatic
        fun writeAndReadPointer(
            handle: Pointer,
            value: Int,
            name: String,
            extra: String
        ): Int {
            var result = 1
            try {
                val buffers = NativeBuffers2()
                buffers.storePointer(handle)
                buffers.writeInt(value)
                buffers.writeStringNul(name, Charset.defaultCharset())
                buffers.writeString(extra, Charset.defaultCharset())
                result = buffers.readInt()
            } catch (exception: Exception) { /* ignore */ }
            return result
        }

        // Stores the pointer, initializes the native block with input and returns readFailure; 1
        // is returned if any step throws an Exception.
        @JvmStatic
        fun readPointerValue(
            pointer: Pointer,
            input: Int
        ): Int {
            var result = 1
            try {
                val memory = NativePointerCache()
                memory.writePointer(pointer)
                memory.initNativeBlock(input)
                result = memory.readFailure()
            } catch (exception: Exception) { /* ignore */ }
            return result
        }

        // Permutes the chars with a fixed constant and the offset, then unmasks every char from
        // index 4 on and drops the 4-char header. For example, the char at index 5 is XORed with
        // header char 1 and with the low 32 bits of 1 times the constant. A permuted array shorter
        // than 4 chars makes the String constructor throw.
        @JvmStatic
        fun decryptString(
            encrypted: String,
            offset: Int
        ): String {
            val chars = encrypted.toCharArray()
            synchronized(BitPermuter.lock) {
                val data = BitPermuter.permute(-7555101377439013392L, chars, offset)
                // Every char after the 4-char header is unmasked with a header char and its position
                BitPermuter.shiftA = 4
                while (BitPermuter.shiftA < data.size) {
                    BitPermuter.shiftB = BitPermuter.shiftA - 4
                    data[BitPermuter.shiftA] =
                        (data[BitPermuter.shiftA].code xor data[BitPermuter.shiftA % 4].code xor (BitPermuter.shiftB.toLong() * -7555101377439013392L).toInt()).toChar()
                    BitPermuter.shiftA++
                }
                return String(data, 4, data.size - 4)
            }
        }

        // An empty argument list gives a new empty array, and a single argument is returned as the
        // same instance, even if it is null. Otherwise null entries are skipped, so [1,2], null,
        // [3] gives a total of 3 and the result [1,2,3].
        @JvmStatic
        fun concatBytes(vararg arrays: ByteArray?): ByteArray? {
            if (arrays.isEmpty()) return ByteArray(0)
            if (arrays.size == 1) return arrays[0]
            var total = 0
            for (a in arrays) {
                if (a != null) total += a.size
            }
            val result = ByteArray(total)
            var pos = 0
            for (a in arrays) {
                if (a != null) {
                    System.arraycopy(a, 0, result, pos, a.size)
                    pos += a.size
                }
            }
            return result
        }

        // Writes all eight arguments in order, then reads back the return code, a data block and
        // an int array. The data block is copied into output from index 0, and the int array into
        // outCursor. Only IOException is turned into -1; an exception from arraycopy, such as a
        // read-back longer than its target, propagates.
        @JvmStatic
        fun transformBytes(
            encrypted: ByteArray,
            encryptedLength: Int,
            key: ByteArray,
            keyLength: Int,
            iv: ByteArray,
            ivLength: Int,
            output: ByteArray,
            outCursor: IntArray
        ): Int {
            val stream = NativeStream()
            var result = 0
            try {
                stream.writeData(encrypted)
                stream.initLengthField(encryptedLength)
                stream.writeBlock(key)
                stream.initIndex(keyLength)
                stream.writeBytesB(iv)
                stream.initCount(ivLength)
                stream.writeDataBytes(output)
                stream.writeInts(outCursor)

                result = stream.readInt()
                val decrypted = stream.readData()
                System.arraycopy(decrypted, 0, output, 0, decrypted.size)

                val updatedCursor = stream.readInts()
                System.arraycopy(updatedCursor, 0, outCursor, 0, updatedCursor.size)
            } catch (exception: IOException) {
                result = -1
            }
            return result
        }

        // The handle is written at offset 0 of a pointer-sized primary block before the other
        // fields are added. Nothing is returned, and an IOException is dropped silently.
        @JvmStatic
        fun writeNativeBuffer(
            handle: Pointer,
            label: String,
            payloadA: ByteArray,
            aLength: Int,
            payloadB: ByteArray,
            bLength: Int
        ) {
            try {
                val set = NativeBufferSet()
                set.allocatePrimary(Native.POINTER_SIZE)
                set.primaryPointer.setPointer(0, handle)
                set.writeString(label)
                set.initCounter()
                set.writeData(payloadA)
                set.storeFlag(aLength)
                set.writeBytes(payloadB)
                set.storeSize(bLength)
                set.allocateSecret()
            } catch (exception: IOException) {
                // ignore
            }
        }

        @JvmStatic
        fun isNullOrAllZero(input: ByteArray?): Boolean {
            // Gives true for null, for an empty array, or when every byte is zero, so [0,0] is
            // true and [0,1] is false.
            return input == null || input.size == 0 || isAllZero(input)
        }

        // Returns the value read after storing the pointer and tag, or 1 if an Exception is
        // thrown.
        @JvmStatic
        fun queryPointerStatus(
            pointer: Pointer,
            tag: Int
        ): Int {
            var status = 1
            try {
                val memory = NativeMemoryHolder()
                memory.storePointer(pointer)
                memory.storeInt(tag)
                status = memory.readValue()
            } catch (exception: Exception) {
                // ignore
            }
            return status
        }

        // Any Exception from reallocate is discarded, so callers cannot tell whether it succeeded.
        @JvmStatic
        fun runInitTask() {
            try {
                PointerHolder().reallocate()
            } catch (exception: Exception) {
                // ignore
            }
        }

        // Clears the array in place so the same instance no longer holds its contents; null is a
        // no-op.
        @JvmStatic
        fun zeroBytes(bytes: ByteArray?) {
            if (bytes == null) return
            for (i in bytes.indices) {
                bytes[i] = 0
            }
        }

        @JvmStatic
        fun zeroChars(chars: CharArray?) {
            if (chars == null) return
            for (i in chars.indices) {
                chars[i] = 0.toChar()
            }
        }

        // Clears each non-null argument in place, and null entries are skipped.
        @JvmStatic
        fun zeroAllArrays(vararg arrays: ByteArray?) {
            for (i in arrays.indices) {
                if (arrays[i] != null) {
                    zeroBytes(arrays[i])
                }
            }
        }

        // Registers the five callbacks first, then writes path, payload, buffer, its length, the
        // size array and the retry count in that order. The store is created outside the try
        // block, so an exception from its constructor is not caught. A caught IOException leaves
        // the result at -1.
        @JvmStatic
        fun runCipherUpdate(
            key: PlainCallbackB,
            packageName: PlainCallbackA,
            signature: PlainCallbackC,
            packageName2: PlainCallbackA,
            packageManager: PlainCallbackC,
            filePath: String,
            requestPayload: String,
            buffer: IntArray,
            bufferLength: Int,
            totalFileSize: LongArray,
            maxChunkRetries: Int
        ): Int {
            val store = NativeKeyStore()
            var result = -1
            try {
                store.registerCallbackB(key)
                store.registerCallbackD(packageName)
                store.registerCallbackE(signature)
                store.registerCallbackA(packageName2)
                store.registerStateCallback(packageManager)
                store.writeStringBytes(filePath)
                store.writeString(requestPayload)
                store.writeInts(buffer)
                store.writeIntValue(bufferLength)
                store.writeLongs(totalFileSize)
                store.writeIntSlot(maxChunkRetries)
                result = store.failWithMessage()
            } catch (exception: IOException) {
                // ignore
            }
            return result
        }

        // Stops at the first non-zero byte; an empty array counts as all zero.
        @JvmStatic
        fun isAllZero(input: ByteArray): Boolean {
            for (i in input.indices) {
                if (input[i].toInt() != 0) return false
            }
            return true
        }

        // Allocates pointer-sized storage and writes the pointer at offset 0 of secondaryBuffer
        // before storing the index. Returns the value read back, or 1 if an Exception is thrown.
        @JvmStatic
        fun getPointerMemoryValue(
            pointer: Pointer,
            index: Int
        ): Int {
            var value = 1
            try {
                val buffer = NativeBufferHolder()
                buffer.allocateStorage(Native.POINTER_SIZE)
                buffer.secondaryBuffer.setPointer(0, pointer)
                buffer.storeValue(index)
                buffer.allocateMarker()
                value = buffer.readValue()
            } catch (exception: Exception) {
                // ignore
            }
            return value
        }

        // Both marker constants are created with the same number 2 and differ only by their name.
        @JvmField
        val UNDEFINED_MARKER = MarkerValue("UNDEFINED", 2)

        @JvmField
        val REUSABLE_CLAIMED_MARKER = MarkerValue("REUSABLE_CLAIMED", 2)
    }

    fun requireKClassProvider(
        kClass: KClassRef<Any>,
        provider: ServiceProvider<Any>
    ) {
        // Only checks that both arguments are present; nothing is registered.
    }
}
