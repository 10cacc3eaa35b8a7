package app.mapper

import atm.AtmEntity
import atm.Item as MapItem
import app.entity.FilialEntity as BankomatsEntity
import app.codec.DateUtils
import ui.state.DateFormats
import app.history2.HistoryTransactionEntity
import app.history5.HistoryListItem as InsuranceUiModels
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import mapping.Converter
import mapping.Mapper
import support.SupportEntity
import uz.agrobank.mobile.newDataModel.atmList.networkModel.Filials
import uz.agrobank.mobile.newDataModel.atmList.networkModel.Regions
import uz.agrobank.mobile.newDataModel.eService.myGov.Cat
import uz.agrobank.mobile.newDataModel.eService.myGov.main.Service
import uz.agrobank.mobile.newDataModel.history.mainResponse.TransactionResponse
import uz.agrobank.mobile.newDataModel.insurance.insuranceDetails.ResponseInsuranceDetails
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceDetails
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceRelation
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceRelationItem
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiServiceData
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiServiceFields
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovCategory
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService
import uz.agrobank.mobile.newDataModel.ui.reg.Action
import uz.agrobank.mobile.newDataModel.ui.reg.Color
import uz.agrobank.mobile.newDataModel.ui.reg.Icon
import uz.agrobank.mobile.newDataModel.ui.reg.Title
import uz.agrobank.mobile.newDataModel.ui.reg.UiSupport

// kind selects which pair of models this instance maps between
class ModelMapper(val kind: Int) :
    Mapper,
    Converter,
    ILoggerFactory {

    /**
     * Gives back the slf4j no-op logger whatever name is asked for, so anything logged through
     * this factory is discarded.
     */
    override fun getLogger(name: String?): Logger = NOPLogger.NOP_LOGGER

    /**
     * Maps an input model to a storage entity; kinds 11 and 12 build real entities, and every
     * other kind goes to the UiSupport cast in the else branch.
     */
    override fun toEntity(ui: Any): Any {
        when (kind) {
            10 -> {
                ui as InsuranceUiModels.TransactionRow
                TODO()
            }

            11 -> {
                ui as Regions
                // Kind 11 copies a Regions response into an AtmEntity; id, region and count pass
                // through unchanged, and a null list stays null rather than becoming empty.
                return AtmEntity(
                    id = ui.id,
                    region = ui.region,
                    count = ui.count,
                    list = ui.list?.map {
                        MapItem(
                            iconUrl = it.getIconUrl(),
                            lat = it.getLat(),
                            lon = it.getLon(),
                            snippett = it.snippet,
                            titlee = it.title,
                            publicId = it.getPublicId()
                        )
                    }
                )
            }

            12 -> {
                ui as Regions
                // Kind 12 does the same copy as kind 11, but into the entity imported here as
                // BankomatsEntity, so the two kinds keep their regions in separate entity types.
                return BankomatsEntity(
                    id = ui.id,
                    region = ui.region,
                    count = ui.count,
                    list = ui.list?.map {
                        MapItem(
                            iconUrl = it.getIconUrl(),
                            lat = it.getLat(),
                            lon = it.getLon(),
                            snippett = it.snippet,
                            titlee = it.title,
                            publicId = it.getPublicId()
                        )
                    }
                )
            }

            else -> {
                ui as UiSupport
                TODO()
            }
        }
    }

    /**
     * Maps a stored entity back to a domain or UI model; each branch expects the entity type
     * produced by the matching toEntity or convert kind.
     */
    override fun toDomain(entity: Any): Any? {
        when (kind) {
            10 -> {
                entity as HistoryTransactionEntity
                // Kind 10 copies a history entity field for field into a TransactionRow; the
                // entity's id becomes uniqueId and merchant/terminal become merchantId/terminalId,
                // the reverse of the renames made by convert kind 6.
                return InsuranceUiModels.TransactionRow(
                    uniqueId = entity.id,
                    card = entity.card,
                    tranType = entity.tranType,
                    tranCat = entity.tranCat,
                    tranTypeTitleRu = entity.tranTypeTitleRu,
                    tranTypeTitleEn = entity.tranTypeTitleEn,
                    tranTypeTitleUz = entity.tranTypeTitleUz,
                    tranTypeCode = entity.tranTypeCode,
                    merchantId = entity.merchant,
                    terminalId = entity.terminal,
                    merchantName = entity.merchantName,
                    currency = entity.currency,
                    date = entity.date,
                    dateLong = entity.dateLong,
                    formattedDate = entity.formattedDate,
                    amount = entity.amount,
                    formattedAmount = entity.formattedAmount,
                    place = entity.place,
                    qrUrl = entity.qrUrl,
                    receiver = entity.receiver,
                    sender = entity.sender,
                    icon = entity.icon,
                    statusText = entity.statusText,
                    statusRu = entity.statusRu,
                    statusEn = entity.statusEn,
                    statusUz = entity.statusUz,
                    statusColor = entity.statusColor
                )
            }

            11 -> {
                entity as AtmEntity
                // Kind 11 inverts toEntity kind 11: each MapItem becomes a Filials again with
                // snippett and titlee put back into snippet and title, and a null list stays null.
                return Regions(
                    id = entity.id,
                    region = entity.region,
                    count = entity.count,
                    list = entity.list?.map {
                        Filials(
                            iconUrl = it.iconUrl,
                            lat = it.lat,
                            lon = it.lon,
                            snippet = it.snippett,
                            title = it.titlee,
                            publicId = it.publicId
                        )
                    }
                )
            }

            12 -> {
                entity as BankomatsEntity
                // Same reconstruction as kind 11 but reading the BankomatsEntity stored by
                // toEntity kind 12.
                return Regions(
                    id = entity.id,
                    region = entity.region,
                    count = entity.count,
                    list = entity.list?.map {
                        Filials(
                            iconUrl = it.iconUrl,
                            lat = it.lat,
                            lon = it.lon,
                            snippet = it.snippett,
                            title = it.titlee,
                            publicId = it.publicId
                        )
                    }
                )
            }

            else -> {
                entity as SupportEntity
                // Every kind other than 10 to 12 lands here and must pass a SupportEntity. Each
                // nullable text column turns to an empty string through orEmpty, and each Color
                // takes its dark value first and light value second. The Icon takes the dark link
                // before iconLink; id, order and windows are passed unchanged.
                return UiSupport(
                    id = entity.id,
                    order = entity.order,
                    title = Title(entity.titleValue.orEmpty(), Color(entity.titleColorDark.orEmpty(), entity.titleColorLight.orEmpty())),
                    icon = Icon(
                        entity.iconDarkLink.orEmpty(),
                        entity.iconLink.orEmpty(),
                        Color(entity.iconColorDark.orEmpty(), entity.iconColorLight.orEmpty())
                    ),
                    windows = entity.windows,
                    action = Action(entity.actionType.orEmpty(), entity.actionValue.orEmpty())
                )
            }
        }
    }

    /**
     * Converts a response or network model straight to a storage or UI model; kinds 6, 7 and 8 are
     * listed, and any other kind is treated as a MyGov Service.
     */
    override fun convert(obj: Any): Any? {
        when (kind) {
            6 -> {
                obj as TransactionResponse
                // Kind 6 flattens a TransactionResponse into a HistoryTransactionEntity with no
                // nulls left in it: missing strings become "" and a missing amount becomes 0.0.
                // dateLong is parsed from date with dateFormat when date is present, otherwise
                // from formattedDate with formattedDateFormat; with both missing, a null goes to
                // DateUtils.parseToMillis.
                return HistoryTransactionEntity(
                    id = obj.uniqueId ?: "",
                    card = obj.card ?: "",
                    cardUUID = obj.cardUuid ?: "",
                    tranType = obj.tranType ?: "",
                    tranCat = obj.tranCat ?: "",
                    tranTypeTitleRu = obj.tranTypeTitle?.ru ?: "",
                    tranTypeTitleEn = obj.tranTypeTitle?.en ?: "",
                    tranTypeTitleUz = obj.tranTypeTitle?.uz ?: "",
                    tranTypeCode = obj.tranTypeCode ?: "",
                    merchant = obj.merchantId ?: "",
                    terminal = obj.terminalId ?: "",
                    merchantName = obj.merchantName ?: "",
                    currency = obj.currency ?: "",
                    date = obj.date ?: obj.formattedDate?.let {
                        // When date is missing but formattedDate exists, the stored date is
                        // rebuilt by reformatting formattedDate from formattedDateFormat into
                        // dateFormat, so date keeps one format either way; with both missing it
                        // becomes "".
                        DateUtils.convertFormat(
                            it,
                            DateFormats.formattedDateFormat,
                            DateFormats.dateFormat
                        )
                    } ?: "",
                    dateLong = DateUtils.parseToMillis(
                        if (obj.date != null) obj.date else obj.formattedDate,
                        if (obj.date != null) DateFormats.dateFormat else DateFormats.formattedDateFormat
                    ),
                    formattedDate = obj.formattedDate ?: "",
                    amount = obj.amount ?: 0.0,
                    formattedAmount = obj.formattedAmount ?: "",
                    place = obj.place ?: "",
                    qrUrl = obj.qrUrl ?: "",
                    receiver = obj.receiver ?: "",
                    sender = obj.sender ?: "",
                    icon = obj.icon ?: "",
                    statusText = obj.statusText ?: "",
                    statusRu = obj.status?.ru ?: "",
                    statusEn = obj.status?.en ?: "",
                    statusUz = obj.status?.uz ?: "",
                    statusColor = obj.statusColor ?: ""
                )
            }

            7 -> {
                // Kind 7 turns a MyGov category into its UI model, with a missing title becoming
                // "" and a missing order becoming 0, while id and icon pass through unchanged.
                obj as Cat
                return UiMyGovCategory(
                    id = obj.id,
                    title = obj.title ?: "",
                    order = obj.order ?: 0,
                    icon = obj.icon,
                )
            }

            8 -> {
                obj as ResponseInsuranceDetails
                // Kind 8 first builds the relation lists; missing data, a missing fieldValues list
                // or a missing inner list each give an empty list, and a missing type, title or
                // value gives "".
                val fieldValues = obj.data?.fieldValues?.map {
                    UiInsuranceRelation(
                        type = it.type ?: "",
                        list = it.list?.map { relation ->
                            UiInsuranceRelationItem(
                                title = relation.title ?: "",
                                value = relation.value ?: ""
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
                // Each service field gets the value list of the first relation whose type equals
                // the field's name. For example, a field named "region" picks up the list of a
                // relation with type "region", and it gets null when no relation matches or the
                // field name is missing. Missing numbers become 0, missing flags false, missing
                // strings "", and a missing fields list gives no fields.
                val serviceData = obj.data?.serviceData?.let {
                    UiServiceData(
                        id = it.id ?: "",
                        offerta = it.oferta,
                        method = it.method ?: "",
                        fields = (it.fields ?: emptyList()).map { field ->
                            UiServiceFields(
                                field.minLength ?: 0,
                                field.mask,
                                field.ui ?: 0,
                                field.required ?: false,
                                field.fieldType,
                                field.fieldControl,
                                field.fieldSize,
                                field.title ?: "",
                                field.name ?: "",
                                field.upperCase ?: false,
                                fieldValues.firstOrNull { value -> value.type == field.name }?.list,
                                -1,
                                "",
                                "",
                                field.prefix ?: ""
                            )
                        }
                    )
                } ?: UiServiceData(fields = emptyList())
                // The same fieldValues list is returned at the top level that was searched for
                // each field, and serviceData is never null because missing service data became a
                // UiServiceData with no fields.
                return UiInsuranceDetails(
                    fieldValues = fieldValues,
                    serviceData = serviceData
                )
            }

            else -> {
                // Fallback for every kind other than 6, 7 and 8: a MyGov Service becomes a
                // UiMyGovService, with title, icon, status and statusMessage defaulting to "" and
                // all other fields copied as they are.
                obj as Service
                return UiMyGovService(
                    id = obj.id,
                    title = obj.title ?: "",
                    is_main = obj.isMain,
                    bg_image = obj.bgImage,
                    font_color = obj.fontColor,
                    order = obj.order,
                    description = obj.description,
                    icon = obj.icon ?: "",
                    isOneId = obj.isOneId,
                    status = obj.status ?: "",
                    statusMessage = obj.statusMessage ?: ""
                )
            }
        }
    }

}
