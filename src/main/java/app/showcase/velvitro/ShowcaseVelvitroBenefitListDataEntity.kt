package app.showcase.velvitro

import com.google.gson.annotations.Expose

/**
 * Only icon, title and order are marked for Gson exposure; id defaults to 0 and velvitroId links
 * the row to its velvitro.
 */
data class ShowcaseVelvitroBenefitListDataEntity(

    @JvmField val id: Long = 0,

    @JvmField val velvitroId: Long,

    @Expose
    @JvmField val icon: String,

    @Expose
    @JvmField val title: String,

    @Expose
    @JvmField val order: Int
)
