package app.showcase.velvitro

/**
 * Pairs one velvitro with its benefit rows; the list may be empty.
 */
data class ShowcaseVelvitroRelation(
    val showcaseVelvitroEntity: ShowcaseVelvitroEntity,

    val listEntityShowcaseVelvitroBenefitListData: List<ShowcaseVelvitroBenefitListDataEntity>
)
