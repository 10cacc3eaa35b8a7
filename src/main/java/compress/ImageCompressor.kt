package compress

import java.io.File

// One step of the image compression chain: applied to the file until it is satisfied.
interface ImageCompressor {

    fun isSatisfied(imageFile: File): Boolean

    fun compress(imageFile: File): File
}
