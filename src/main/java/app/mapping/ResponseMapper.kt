/*
 * Converts between network, storage and UI models, choosing the conversion by the kind number
 * given to the constructor rather than by the argument's type. Each of mapDomainToUi,
 * mapEntityToUi and mapUiToEntity casts its argument to the model that its kind selects, so
 * passing a value of another type throws ClassCastException. Kinds 5, 6 and 4 map transaction,
 * insurance service and insurance category responses for display, kinds 7, 8 and 9 handle monthly
 * history, ATM and branch entities, and other kinds fall to support items or documents. The
 * companion writes a MyIdConfig into the global AppConfig and picks which identification screen an
 * Intent starts. The file-wide suppression lets it refer to the coroutine library's internal
 * DispatchedContinuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mapping

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.codec.DateUtils
import app.documents.DocumentInfo as DocumentInfo2
import app.documents.Data as DocumentList
import app.documents.DocumentResponse
import app.history2.HistoryMonthTransactionEntity
import app.history5.HistoryListItem
import app.history5.UiHistoryMonthTransaction as HistoryMonthTransaction
import app.myid.MyIdConfig
import atm.AtmEntity
import atm.Item as MapItem
import app.entity.FilialEntity as BankomatsEntity
import kotlinx.coroutines.internal.DispatchedContinuation as CoroutineState
import ui.state.DateFormats
import identification.ScreenMode
import kotlin.coroutines.Continuation
import mappers.Converter
import mappers.Mapper
import settings.AppConfig
import settings.SdkDefaults
import support.SupportEntity
import uz.agrobank.mobile.newDataModel.atmList.uiModel.FilialAndBankomatsUI
import uz.agrobank.mobile.newDataModel.atmList.uiModel.FilialsUI
import uz.agrobank.mobile.newDataModel.documents.Data
import uz.agrobank.mobile.newDataModel.documents.DocumentInfo
import uz.agrobank.mobile.newDataModel.documents.ResponseGetDocuments
import uz.agrobank.mobile.newDataModel.history.mainResponse.TransactionResponse
import uz.agrobank.mobile.newDataModel.insurance.InsuranceService
import uz.agrobank.mobile.newDataModel.insurance.category.InsuranceCategory
import uz.agrobank.mobile.newDataModel.registration.PrivacyPolicyResponse
import uz.agrobank.mobile.newDataModel.ui.insurance.UiInsurance
import uz.agrobank.mobile.newDataModel.ui.insurance.UiInsuranceCategory
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import validation.ViewUtils

/**
 * The default kind 1 matches no numbered branch, so it lands in every else branch: support items
 * in mapDomainToUi and documents in mapEntityToUi and mapUiToEntity.
 */
class ResponseMapper(val kind: Int = 1) : Mapper, Converter {

    /**
     * Response fields that may be missing are replaced with empty strings or fixed defaults, so UI
     * models built here hold few nulls.
     */
    override fun mapDomainToUi(value: Any?): Any? = when (kind) {

        5 -> {
            val model = value as TransactionResponse
            // Localized title and status objects are flattened into separate ru, en and uz
            // strings. dateLong parses the same string that date prefers, with the pattern that
            // matches it: a present date is parsed with dateFormat, otherwise formattedDate is
            // parsed with formattedDateFormat.
            HistoryListItem.TransactionRow(
                uniqueId = model.uniqueId.orEmpty(),
                card = model.card.orEmpty(),
                tranType = model.tranType.orEmpty(),
                tranCat = model.tranCat.orEmpty(),
                tranTypeTitleRu = model.tranTypeTitle?.ru.orEmpty(),
                tranTypeTitleEn = model.tranTypeTitle?.en.orEmpty(),
                tranTypeTitleUz = model.tranTypeTitle?.uz.orEmpty(),
                tranTypeCode = model.tranTypeCode.orEmpty(),
                merchantId = model.merchantId.orEmpty(),
                terminalId = model.terminalId.orEmpty(),
                merchantName = model.merchantName.orEmpty(),
                currency = model.currency.orEmpty(),
                date = model.date ?: model.formattedDate?.let {
                    // Used only when date is missing: formattedDate is rewritten from
                    // formattedDateFormat into dateFormat, so date keeps one layout whichever
                    // field supplied it; when both are null, date becomes empty.
                    DateUtils.convertFormat(
                        it,
                        DateFormats.formattedDateFormat,
                        DateFormats.dateFormat
                    )
                }.orEmpty(),
                dateLong = DateUtils.parseToMillis(
                    model.date ?: model.formattedDate,
                    model.date?.let { DateFormats.dateFormat } ?: DateFormats.formattedDateFormat
                ),
                formattedDate = model.formattedDate.orEmpty(),
                amount = model.amount ?: 0.0,
                formattedAmount = model.formattedAmount.orEmpty(),
                place = model.place.orEmpty(),
                qrUrl = model.qrUrl.orEmpty(),
                receiver = model.receiver.orEmpty(),
                sender = model.sender.orEmpty(),
                icon = model.icon.orEmpty(),
                statusText = model.statusText.orEmpty(),
                statusRu = model.status?.ru.orEmpty(),
                statusEn = model.status?.en.orEmpty(),
                statusUz = model.status?.uz.orEmpty(),
                statusColor = model.statusColor.orEmpty()
            )
        }

        // A missing id becomes the literal "123" and a missing status or message becomes empty,
        // while icon, bgImage, bgColor and description pass through and may stay null.
        6 -> {
            val model = value as InsuranceService
            UiInsurance(
                id = model.id ?: "123",
                name = model.name.orEmpty(),
                icon = model.icon,
                bgImage = model.bgImage,
                bgColor = model.bgColor,
                description = model.description,
                status = model.status ?: "",
                statusMessage = model.statusMessage ?: ""
            )
        }

        // The category id is copied as is; only a null title is replaced with an empty string.
        4 -> {
            val model = value as InsuranceCategory
            UiInsuranceCategory(
                id = model.id,
                title = model.title ?: ""
            )
        }

        else -> {
            // Any kind not listed above is treated as a support item. A missing order becomes 4, a
            // missing nested title, icon, color or action object gives empty strings for each
            // field read from it, and missing windows give an empty list.
            val model = value as PrivacyPolicyResponse.Support
            SupportEntity(
                order = model.order ?: 4,
                titleValue = model.title?.value ?: "",
                titleColorLight = model.title?.color?.light ?: "",
                titleColorDark = model.title?.color?.dark ?: "",
                iconDarkLink = model.icon?.darkLink ?: "",
                iconLink = model.icon?.link ?: "",
                iconColorDark = model.icon?.color?.dark ?: "",
                iconColorLight = model.icon?.color?.light ?: "",
                windows = model.windows ?: emptyList(),
                actionType = model.action?.type ?: "",
                actionValue = model.action?.value ?: ""
            )
        }
    }

    override fun mapEntityToUi(value: Any?): Any? =  when (kind) {

        // Copies every field one to one. copyInsuranceEntity in the companion builds the same
        // object from the same fields, so a field added here has to be added there as well.
        7 -> {
            val model = value as HistoryMonthTransactionEntity
            HistoryMonthTransaction(
                id = model.id,
                formattedDebitBalance = model.formattedDebitBalance,
                formattedCreditBalance = model.formattedCreditBalance,
                atmName = model.atmName,
                atmPercent = model.atmPercent,
                atmColor = model.atmColor,
                atmIcon = model.atmIcon,
                atmDisplayName = model.atmDisplayName,
                atmFormattedAmount = model.atmFormattedAmount,
                bonusName = model.bonusName,
                bonusPercent = model.bonusPercent,
                bonusColor = model.bonusColor,
                bonusIcon = model.bonusIcon,
                bonusDisplayName = model.bonusDisplayName,
                bonusFormattedAmount = model.bonusFormattedAmount,
                cashbackName = model.cashbackName,
                cashbackPercent = model.cashbackPercent,
                cashbackColor = model.cashbackColor,
                cashbackIcon = model.cashbackIcon,
                cashbackDisplayName = model.cashbackDisplayName,
                cashbackFormattedAmount = model.cashbackFormattedAmount,
                otherName = model.otherName,
                otherPercent = model.otherPercent,
                otherColor = model.otherColor,
                otherIcon = model.otherIcon,
                otherDisplayName = model.otherDisplayName,
                otherFormattedAmount = model.otherFormattedAmount,
                p2pName = model.p2pName,
                p2pPercent = model.p2pPercent,
                p2pColor = model.p2pColor,
                p2pIcon = model.p2pIcon,
                p2pDisplayName = model.p2pDisplayName,
                p2pFormattedAmount = model.p2pFormattedAmount,
                payName = model.payName,
                payPercent = model.payPercent,
                payColor = model.payColor,
                payIcon = model.payIcon,
                payDisplayName = model.payDisplayName,
                payFormattedAmount = model.payFormattedAmount,
                reversalName = model.reversalName,
                reversalPercent = model.reversalPercent,
                reversalColor = model.reversalColor,
                reversalIcon = model.reversalIcon,
                reversalDisplayName = model.reversalDisplayName,
                reversalFormattedAmount = model.reversalFormattedAmount,
                date = model.date
            )
        }

        // Each map item's snippett and titlee become snippet and title in the UI model; a null
        // item list stays null instead of becoming empty.
        8 -> {
            val model = value as AtmEntity
            FilialAndBankomatsUI(
                id = model.id,
                region = model.region,
                count = model.count,
                list = model.list?.map {
                    FilialsUI(
                        iconUrl = it.iconUrl,
                        lon = it.lon,
                        lat = it.lat,
                        snippet = it.snippett,
                        title = it.titlee,
                        publicId = it.publicId
                    )
                },
            )
        }

        // Unlike kind 8, each item also gets the parent's id, converted with toInt(), as its
        // regionId and the parent's region, so a single item still knows which region it came
        // from.
        9 -> {
            val model = value as BankomatsEntity
            FilialAndBankomatsUI(
                id = model.id,
                region = model.region,
                count = model.count,
                list = model.list?.map {
                    FilialsUI(
                        iconUrl = it.iconUrl,
                        lon = it.lon,
                        lat = it.lat,
                        snippet = it.snippett,
                        title = it.titlee,
                        publicId = it.publicId,
                        regionId = model.id.toInt(),
                        region = model.region
                    )
                },
            )
        }

        else -> toDocumentsEntity(value as ResponseGetDocuments)

    }

    /**
     * Reverses mapEntityToUi for kinds 8 and 9; for any other kind it turns a DocumentResponse
     * back into a ResponseGetDocuments.
     */
    override fun mapUiToEntity(value: Any?): Any? = when (kind) {

        7 -> {
            val model = value as HistoryMonthTransaction
            TODO("Not yet implemented")
        }

        // Renames snippet and title back to snippett and titlee. MapItem receives no regionId or
        // region, so any per-item region data the UI model holds is lost in this direction.
        8 -> {
            val model = value as FilialAndBankomatsUI
            AtmEntity(
                id = model.id,
                count = model.count,
                region = model.region,
                list = model.list?.map {
                    MapItem(
                        iconUrl = it.iconUrl,
                        lon = it.lon,
                        lat = it.lat,
                        snippett = it.snippet,
                        titlee = it.title,
                        publicId = it.publicId
                    )
                },
            )
        }

        // Builds the branch entity with the same item mapping as kind 8; only the parent's id,
        // count and region are kept, not the per-item region fields that kind 9 of mapEntityToUi
        // added.
        9 -> {
            val model = value as FilialAndBankomatsUI
            BankomatsEntity(
                id = model.id,
                count = model.count,
                region = model.region,
                list = model.list?.map {
                    MapItem(
                        iconUrl = it.iconUrl,
                        lon = it.lon,
                        lat = it.lat,
                        snippett = it.snippet,
                        titlee = it.title,
                        publicId = it.publicId
                    )
                },
            )
        }

        else -> {
            // Reads model.data.list with no null checks, so a DocumentResponse passed here must
            // already have its data and list filled in.
            val model = value as DocumentResponse
            ResponseGetDocuments(
                data = Data(
                    list = model.data.list.map {
                        DocumentInfo(
                            title = it.title,
                            link = it.link
                        )
                    }
                )
            )
        }
    }

    /**
     * Every branch makes the same mapList call, so for now the result does not depend on kind.
     */
    fun copyToList(list: List<Any>): ArrayList<*> = when (kind) {
        5 -> this.mapList(list)
        6 -> this.mapList(list)
        4 -> this.mapList(list)
        else -> this.mapList(list)
    }

    companion object {

        var instance: ResponseMapper? = null

        /**
         * Every MyIdConfig field is written into the global AppConfig before the screen is chosen,
         * so the screen that starts reads its settings from AppConfig, and a later call overwrites
         * what an earlier one set.
         */
        fun createStartIntent(context: FragmentActivity, config: MyIdConfig): Intent {
            val prevClientId = AppConfig.clientId
            AppConfig.clientId = config.clientId
            AppConfig.clientHash = config.clientHash
            AppConfig.clientHashId = config.clientHashId
            AppConfig.passportData = config.passportData
            AppConfig.dateOfBirth = config.dateOfBirth
            AppConfig.sdkHash = config.sdkHash
            AppConfig.externalId = config.externalId
            AppConfig.ratio = config.ratio
            AppConfig.buildMode = config.buildMode
            AppConfig.entryType = config.entryType
            AppConfig.residency = config.residency
            AppConfig.locale = config.locale
            AppConfig.cameraShape = config.cameraShape
            AppConfig.resolution = config.resolution
            AppConfig.imageFormat = config.imageFormat
            AppConfig.organizationDetails = config.organizationDetails
            AppConfig.enableLogging = config.enableLogging
            // These values do not come from the config: the token is reset, debug mode is switched
            // off and the locale, theme and region defaults come from SdkDefaults, overriding
            // whatever an earlier start left behind.
            AppConfig.token = ""
            AppConfig.defaultLocale = SdkDefaults.defaultLocale
            AppConfig.isDebug = false
            AppConfig.defaultTheme = SdkDefaults.defaultTheme
            AppConfig.defaultRegion = SdkDefaults.defaultRegion

            // DOCUMENT_AND_FACE opens IdentificationScreen when the SDK hash passes
            // isSdkHashValid, or else when the birth date is valid, in range and formats to a
            // non-empty string and the passport data is valid; otherwise it opens AuthScreen.
            // Example: a 31-character hash and an invalid passport give AuthScreen. FACE_ONLY
            // always opens FaceDetectionScreen.
            val screenClass = when (ScreenMode.of(config.entryType)) {
                ScreenMode.DOCUMENT_AND_FACE -> if (isSdkHashValid(config.sdkHash)) {
                    IdentificationScreen::class.java
                } else if (ViewUtils.isDateValid(config.dateOfBirth) && ViewUtils.isDateInRange(config.dateOfBirth)
                    && ViewUtils.formatDate(config.dateOfBirth).isNotEmpty() && ViewUtils.isPassportValid(config.passportData)
                ) {
                    IdentificationScreen::class.java
                } else {
                    AuthScreen::class.java
                }
                ScreenMode.FACE_ONLY -> FaceDetectionScreen::class.java
            }
            return Intent(context, screenClass)
        }

        // An SDK hash is accepted only when it is exactly 32 characters long.
        private fun isSdkHashValid(sdkHash: String): Boolean =
            try {
                sdkHash.isNotEmpty() && sdkHash.length == 32
            } catch (e: Throwable) {
                false
            }

        // Falls back to the class name when the continuation's own toString() fails.
        fun describeSafely(continuation: Continuation<*>): String =
            if (continuation is CoroutineState<*>) {
                // A DispatchedContinuation is printed with its own toString alone; other
                // continuations get "@" and the identity hash in hex added, so two instances with
                // equal text can still be told apart.
                continuation.toString()
            } else {
                runCatching {
                    continuation.toString() + "@" + identityHex(continuation)
                }.getOrElse {
                    continuation::class.java.name + "@" + identityHex(continuation)
                }
            }


        /**
         * Uses System.identityHashCode, so an overridden hashCode has no effect. Example: an
         * identity hash of 255 gives "ff", and a null value gives "0".
         */
        fun identityHex(value: Any?) = Integer.toHexString(System.identityHashCode(value))

        /**
         * The !! makes a null data or null list throw NullPointerException; inside the list,
         * missing titles and links become empty strings.
         */
        fun toDocumentsEntity(entity: ResponseGetDocuments) =
            DocumentResponse(
                data = DocumentList(
                    list = entity.data?.list!!.map {
                        DocumentInfo2(
                            title = it.title.orEmpty(),
                            link = it.link.orEmpty()
                        )
                    }
                )
            )

        /**
         * Copies a monthly history entity field by field into the UI month transaction, the same
         * result as kind 7 of mapEntityToUi but callable without a mapper instance.
         */
        fun copyInsuranceEntity(entity: HistoryMonthTransactionEntity) =
            HistoryMonthTransaction(
                id = entity.id,
                formattedDebitBalance = entity.formattedDebitBalance,
                formattedCreditBalance = entity.formattedCreditBalance,
                atmName = entity.atmName,
                atmPercent = entity.atmPercent,
                atmColor = entity.atmColor,
                atmIcon = entity.atmIcon,
                atmDisplayName = entity.atmDisplayName,
                atmFormattedAmount = entity.atmFormattedAmount,
                bonusName = entity.bonusName,
                bonusPercent = entity.bonusPercent,
                bonusColor = entity.bonusColor,
                bonusIcon = entity.bonusIcon,
                bonusDisplayName = entity.bonusDisplayName,
                bonusFormattedAmount = entity.bonusFormattedAmount,
                cashbackName = entity.cashbackName,
                cashbackPercent = entity.cashbackPercent,
                cashbackColor = entity.cashbackColor,
                cashbackIcon = entity.cashbackIcon,
                cashbackDisplayName = entity.cashbackDisplayName,
                cashbackFormattedAmount = entity.cashbackFormattedAmount,
                otherName = entity.otherName,
                otherPercent = entity.otherPercent,
                otherColor = entity.otherColor,
                otherIcon = entity.otherIcon,
                otherDisplayName = entity.otherDisplayName,
                otherFormattedAmount = entity.otherFormattedAmount,
                p2pName = entity.p2pName,
                p2pPercent = entity.p2pPercent,
                p2pColor = entity.p2pColor,
                p2pIcon = entity.p2pIcon,
                p2pDisplayName = entity.p2pDisplayName,
                p2pFormattedAmount = entity.p2pFormattedAmount,
                payName = entity.payName,
                payPercent = entity.payPercent,
                payColor = entity.payColor,
                payIcon = entity.payIcon,
                payDisplayName = entity.payDisplayName,
                payFormattedAmount = entity.payFormattedAmount,
                reversalName = entity.reversalName,
                reversalPercent = entity.reversalPercent,
                reversalColor = entity.reversalColor,
                reversalIcon = entity.reversalIcon,
                reversalDisplayName = entity.reversalDisplayName,
                reversalFormattedAmount = entity.reversalFormattedAmount,
                date = entity.date
            )

    }
}
