/*
 * Copies settings from a mutable Builder into a config object whose properties are all read-only.
 * A caller creates a Builder with the required clientId, reassigns the var properties it needs,
 * then passes the builder to the MyIdConfig constructor. The init block reads each builder
 * property exactly once at that point. Properties that the Builder declares as val cannot be
 * reassigned by callers, so sdkHash, externalId, ratio, residency, resolution and imageFormat
 * always carry the Builder's initial values.
 */
package app.myid

import image.SdkDefaults
import java.util.Locale
import organization.MyIdOrganizationDetails

/**
 * Values are read from the builder only during construction, so reassigning a builder var
 * afterwards does not change an existing config.
 */
class MyIdConfig(builder: Builder) {

    val clientId: String
    val clientHash: String
    val clientHashId: String
    val passportData: String
    val dateOfBirth: String
    val sdkHash: String
    val externalId: String
    val ratio: Float
    val buildMode: Int
    val entryType: Int
    val residency: Int
    val locale: Locale
    val cameraShape: Int
    val resolution: Int
    val imageFormat: Int
    val organizationDetails: MyIdOrganizationDetails
    val enableLogging: Boolean

    init {
        clientId = builder.clientId
        clientHash = builder.clientHash
        clientHashId = builder.clientHashId
        passportData = builder.passportData
        dateOfBirth = builder.dateOfBirth
        sdkHash = builder.sdkHash
        externalId = builder.externalId
        ratio = builder.ratio

        buildMode = builder.buildMode

        entryType = builder.entryType

        residency = builder.residency

        locale = builder.locale

        cameraShape = builder.cameraShape

        resolution = builder.resolution

        imageFormat = builder.imageFormat

        organizationDetails = builder.organizationDetails
        enableLogging = builder.enableLogging
    }

    /**
     * Only clientId must be supplied. The hash, passport and date strings start empty. The
     * SdkDefaults values are read when each Builder is created.
     */
    class Builder(val clientId: String) {
        var clientHash: String = ""
        var clientHashId: String = ""
        var passportData: String = ""
        var dateOfBirth: String = ""
        val sdkHash: String = ""
        val externalId: String = ""
        val ratio: Float = 0.5f
        var buildMode: Int = 2
        var entryType: Int = 1
        val residency: Int = 2
        var locale: Locale = SdkDefaults.locale
        var cameraShape: Int = SdkDefaults.cameraShape
        val cameraSelector: Int = SdkDefaults.cameraSelector
        val resolution: Int = SdkDefaults.resolution
        val imageFormat: Int = SdkDefaults.imageFormat
        var organizationDetails: MyIdOrganizationDetails = SdkDefaults.organizationDetails
        var enableLogging: Boolean = false
    }
}
