package app.core

/**
 * The pattern a flavour band draws. [FlavorOverlay.kind] holds the position in this list counted
 * from 1.
 */
enum class OverlayKind {
    BRAND_DOT_FIELD,
    GEO_TESSELLATION,
    SBF_SIGNATURE;

    companion object {
        fun of(kind: Int): OverlayKind = entries[VectorPathFactory.zeroBasedIndex(kind)]
    }
}
