package app.scan

/** Told the holder's personal number and birth date once a document scan has found them. */
interface ScanListener {
    fun startIdentification(pinfl: String, dob: String)
}
