package app.showcase.velvitro

import com.google.gson.annotations.Expose

/**
 * Only icon, title and order are marked for Gson exposure; id defaults to 0 and velvitroId links
 * the row to its velvitro.
 */
data class ShowcaseVelvitroBenefitListDataEntity(

    val id: Long = 0,

    val velvitroId: Long,

    @Expose
    val icon: String,

    @Expose
    val title: String,

    @Expose
    val order: Int
)
