/*
 * Runs a card scan screen on top of ScanActivityBase. When the scanner controller reports a card
 * number, the number is kept and a completion loop starts on a background dispatcher; when that
 * loop finishes, the expiry is checked against today's date, the issuer is looked up from the
 * digits, and a Completed result is set before the screen closes. A failure or cancel sets
 * RESULT_CANCELED with a Failed or Canceled result under the "result" extra. Options from a
 * CardScanSheetParams extra steer name and expiry extraction, and a processing overlay shows only
 * in the Finished state.
 */
package uz.creator.card_scanner.cardscan_ui

import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import app.scan.analyzer.FrameAnalyzer.FrameResult
import app.scan.completion.CommandTaskWrapper
import app.scan.completion.CompletionLoopListener
import app.scan.error.ScanException
import app.scan.flow.ScanFlow.ScanState
import app.scan.ui.ScanActivityBase
import app.scan.ui.ScanFrame
import app.scan.ui.ScannerController
import app.view.ViewUtils
import card.CardIssuerRegistry
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.creator.card_scanner.scan_payment.card.CardIssuer
import uz.creator.card_scanner.scan_ui.CancellationReason

/**
 * Activity for scanning cards. The scan outcome is returned as a [CardScanSheetResult]
 * in the extras of the result intent.
 */
@ExperimentalStdlibApi
internal open class CardScanActivity : ScanActivityBase(), CompletionLoopListener {
        /**
         * Set by onCardScanned and read by onCompletionLoopDone, which passes it into ScannedCard
         * as it stands, null included.
         */
        private var cardNumber: String? = null

/**
 * Returned by both resultCallback and resultListenerUnused, so the base class always gets this one
 * listener object.
 */
private val resultListener = object : ScannerController.ResultListener {
    override fun onCardScanned(
        scannedCard: String,
        scanFrames: Collection<ScanFrame>,
        animate: Boolean,
    ) {
        Log.e("SalomDunyo", "cardScanned ${"$scanFrames"}")
        cardNumber = scannedCard
        // Passes this activity as the CompletionLoopListener; its loop callbacks below switch to
        // Dispatchers.Main before touching views or setting the result.
        launch(Dispatchers.Default) {
            scannerController.runCompletionLoop(this@CardScanActivity, animate, scanFrames)
        }
    }

    override fun onScanFailed(error: Throwable?) {
        Log.e("SalomDunyo", "failed ${error}")
        // A null error is replaced by a new ScanException, so Failed always carries a Throwable.
        val resultIntent = Intent()
            .putExtra(
                "result",
                CardScanSheetResult.Failed(error ?: ScanException()),
            )
        setResult(RESULT_CANCELED, resultIntent)
    }

    override fun onScanCanceled(reason: CancellationReason) {
        Log.e("SalomDunyo", "userCanceled ${reason}")
        val resultIntent = Intent()
            .putExtra(
                "result",
                CardScanSheetResult.Canceled(reason),
            )
        setResult(RESULT_CANCELED, resultIntent)
    }
}
    /**
     * These overlay views are built on first use; applyLayoutParams adds them to the layout and
     * applyViewStyles styles them.
     */
    private val backgroundView by lazy { View(this) }
    private val progressBar by lazy { ProgressBar(this) }
    private val statusText by lazy { TextView(this) }
    private val debugImageView by lazy { ImageView(this) }

    override val resultCallback: ScannerController.ResultListener get() = resultListener

    override val isEnterManuallyEnabled: Boolean
        get() = enterManuallyEnabled

    /**
     * Lazy, so the option flags are read from the intent only when the controller is first needed;
     * both trailing arguments are this activity.
     */
    override val scannerController by lazy {
        ScannerController(
            extractNames = nameExtractionEnabled,
            extractExpiry = expiryExtractionEnabled,
            this,
            this,
        )
    }

    /**
     * When the intent has no extra under CARD_SCAN_WITH_PARAMS_REQUEST_KEY, manual entry is on and
     * name and expiry extraction are off.
     */
    private val cardScanParams: CardScanSheetParams by lazy {
        intent.getParcelableExtra(CARD_SCAN_WITH_PARAMS_REQUEST_KEY)
            ?: CardScanSheetParams(
                enableEnterManually = true,
                enableNameExtraction = false,
                enableExpiryExtraction = false
            )
    }
    private val enterManuallyEnabled: Boolean by lazy {
        cardScanParams.enableEnterManually
    }

    private val nameExtractionEnabled: Boolean by lazy {
        cardScanParams.enableNameExtraction
    }

    private val expiryExtractionEnabled: Boolean by lazy {
        cardScanParams.enableExpiryExtraction
    }

    override fun updateViews() {
        super.updateViews()
        layoutViews(backgroundView, progressBar, statusText, debugImageView)
    }

    override fun onScanStateChanged(newState: ScanState, previousState: ScanState?) {
        super.onScanStateChanged(newState, previousState)
        // Processing, Idle, Searching and Done hide the overlay, Finished shows it, and any other
        // state leaves visibility as it was.
        when (newState) {
            is ScanState.Processing, ScanState.Idle, ScanState.Searching, ScanState.Done -> {
                ViewUtils.hide(backgroundView)
                ViewUtils.hide(progressBar)
                ViewUtils.hide(statusText)
            }
            is ScanState.Finished -> {
                ViewUtils.show(backgroundView)
                ViewUtils.show(progressBar)
                ViewUtils.show(statusText)
            }
            else -> {}
        }
    }

    override fun onCompletionLoopDone(result: CommandTaskWrapper) {
        launch(Dispatchers.Main) {
            Log.e("SalomDunyo", "onCompletionLoopDone ${"$result"} ")
            fileSaver.saveFile("card_scanned")

            // Send a ScannedCard in response
            val rawExpiryMonth = result.expiryMonth ?: ""
            val monthString = result.expiryMonth
            val yearString = result.expiryYear

            val (expiryMonth, expiryYear) = run {
                val calendar = Calendar.getInstance()

                // Keeps digits only. A four-digit year stays; a longer one keeps its last four; a
                // shorter one is left-padded to two digits and prefixed with the current century,
                // so "7" becomes "07" and then "2007" while the current year starts with 20, and
                // "123456" becomes "3456".
                var year = yearString.orEmpty().filter(Char::isDigit)

                if (year.length != 4) {
                    year = if (year.length > 4) {
                        year.takeLast(4)
                    } else {
                        val currentYear = calendar.get(Calendar.YEAR)

                        val centuryBase = currentYear.toString().take(2)

                        centuryBase + year.padStart(2, '0').takeLast(2)
                    }
                }

                val inputYear = year.toIntOrNull() ?: 0
                // Left-padded to two characters and then cut to the first two, so "3" gives 3 and
                // "123" gives 12; a null or non-numeric month gives 0, which fails the 1..12 check
                // below.
                val inputMonth = rawExpiryMonth.padStart(2, '0').take(2).toIntOrNull() ?: 0

                val currentYear = calendar.get(Calendar.YEAR)
                val currentMonth = calendar.get(Calendar.MONTH) + 1
                val currentDay = calendar.get(Calendar.DATE)

                // True only for a later year less than 100 years ahead.
                val isValidByYear = inputYear > currentYear && inputYear < currentYear + 100

                // Current or later year with a month after the current month.
                val isValidByMonth = inputYear >= currentYear && inputMonth > currentMonth

                val isValidByDay =
                    inputYear >= currentYear && inputMonth >= currentMonth && currentDay <= 31

                // Accepted when the month is in 1..12 and any of the three checks holds. For
                // example, if the current month is 5 of year Y, then 05/Y passes through
                // isValidByDay, while 04/Y fails all three checks.
                if (inputMonth in 1..12 && (isValidByYear || isValidByMonth || isValidByDay)) {
                    // Hands back the month and year strings as scanned, not the normalized year; a
                    // rejected expiry gives both as null.
                    Pair(monthString, yearString)
                } else {
                    Pair(null, null)
                }
            }

            // The issuer is found from the number's digits only; with no match,
            // CardIssuer.Unknown's display name is used.
            val scannedCard = ScannedCard(
                cardNumber = cardNumber,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                cardIssuer = (CardIssuerRegistry.findIssuer(
                    cardNumber = CardIssuerRegistry.digitsOnly(cardNumber)
                )?.issuer ?: CardIssuer.Unknown).displayName(),
                name = result.holderName,
                nameOnCard = result.secondaryName,
            )

            Log.e("SalomDunyo", "cardProcessed")
            val resultIntent = Intent()
                .putExtra(
                    "result",
                    CardScanSheetResult.Completed(scannedCard),
                )
            setResult(RESULT_OK, resultIntent)

            // The result is set first, because Android delivers only a result that was set before
            // the activity finishes.
            closeOrThrow()
        }
    }


    override fun onCompletionLoopFrameProcessed(result: FrameResult, frame: ScanFrame) {
        launch(Dispatchers.Main) {
            Log.e("SalomDunyo", "onCompletionLoopFrameProcessed ${"$result"} ")

            // Only when debug runs its block and the frame carries debug info does the image view
            // show a DebugView, which draws over the frame image sized to the current window.
            debug {
                // Add debug info to the previous debug frame on the debug image view
                result.debugInfo?.let {
                    debugImageView.setImageDrawable(
                        DebugView(
                            context = this@CardScanActivity,
                            frameImage = frame.image,
                            frameResult = result,
                            screenSize = winMan.currentWindowMetricsPointCompat()
                        )
                    )
                }
            }
        }
    }

    override fun applyViewStyles() {
        super.applyViewStyles()

        val bouncerProcessingBackground = ContextCompat.getColor(
            this, R.color.bouncerProcessingBackground
        )
        backgroundView.setBackgroundColor(bouncerProcessingBackground)

        val text = getString(R.string.bouncer_processing_card)
        statusText.text = text

        // Pixel units, because getDimension already converts the dimension resource to pixels.
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.bouncerProcessingTextSize))

        val color = ContextCompat.getColor(this, R.color.bouncerProcessingText)

        statusText.setTextColor(color)

        statusText.gravity = Gravity.CENTER

        debugImageView.contentDescription = getString(R.string.bouncer_debug_description)

        // When debug does not run its block it yields null, so the debug view stays hidden.
        ViewUtils.setVisible(debugImageView, debug { true } ?: false)
    }

    override fun applyLayoutParams() {
        super.applyLayoutParams()

        backgroundView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )
        addViewToLayout(backgroundView)

        progressBar.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        addViewToLayout(progressBar)

        // A width of 0 with start and end tied to the parent makes the text span the parent's
        // width below the spinner.
        statusText.layoutParams = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        addViewToLayout(statusText) {
            connect(statusText.id, TOP, progressBar.id, BOTTOM)
            connect(statusText.id, START, PARENT_ID, START)
            connect(statusText.id, END, PARENT_ID, END)
        }

        // Square, because both sides use bouncerDebugWindowWidth; it is pinned to the bottom-end
        // corner.
        debugImageView.layoutParams = ConstraintLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.bouncerDebugWindowWidth),
            resources.getDimensionPixelSize(R.dimen.bouncerDebugWindowWidth),
        )
        addViewToLayout(debugImageView) {
            connect(debugImageView.id, END, PARENT_ID, END)
            connect(debugImageView.id, BOTTOM, PARENT_ID, BOTTOM)
        }
    }

override val resultListenerUnused: ScannerController.ResultListener
    get() = resultListener
}
