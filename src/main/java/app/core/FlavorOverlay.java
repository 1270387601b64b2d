package app.core;

/**
 * Value class; mask is not a field and is fixed at Corner in both hashCode and toString.
 */
public final class FlavorOverlay {
	public final String assetDark;
	public final String assetLight;
	public final int kind;
	public final float opacityDark;
	public final float opacityLight;
	public final float signInOpacityDark;
	public final float signInOpacityLight;
	public final Integer tileSizeDp;

	public FlavorOverlay(final int kind, final String assetDark, final String assetLight, final Integer tileSizeDp, final float opacityDark, final float opacityLight, final float signInOpacityDark, final float signInOpacityLight) {
		this.kind = kind;
		this.assetDark = assetDark;
		this.assetLight = assetLight;
		this.tileSizeDp = tileSizeDp;
		this.opacityDark = opacityDark;
		this.opacityLight = opacityLight;
		this.signInOpacityDark = signInOpacityDark;
		this.signInOpacityLight = signInOpacityLight;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof FlavorOverlay)) return false;
		final FlavorOverlay other = (FlavorOverlay) o;
		if (this.kind != other.kind) return false;
		if (!Objects2.areEqual(this.assetDark, other.assetDark)) return false;
		if (!Objects2.areEqual(this.assetLight, other.assetLight)) return false;
		// tileSizeDp may be null, so it is compared here and in hashCode without dereferencing it.
		if (!Objects2.areEqual(this.tileSizeDp, other.tileSizeDp)) return false;
		// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
		// Float.hashCode.
		if (Float.compare(this.opacityDark, other.opacityDark) != 0) return false;
		if (Float.compare(this.opacityLight, other.opacityLight) != 0) return false;
		if (Float.compare(this.signInOpacityDark, other.signInOpacityDark) != 0) return false;
		if (Float.compare(this.signInOpacityLight, other.signInOpacityLight) != 0) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// kind goes through zeroBasedIndex rather than used raw; equal kinds still give equal
		// hashes.
		int result = VectorPathFactory.zeroBasedIndex(this.kind);
		result *= 31;
		final String assetDark = this.assetDark;
		result += (assetDark == null ? 0 : assetDark.hashCode());
		result *= 31;
		final String assetLight = this.assetLight;
		result += (assetLight == null ? 0 : assetLight.hashCode());
		result *= 31;
		result += (this.tileSizeDp == null ? 0 : this.tileSizeDp.hashCode());
		result *= 31;
		// Mask.Corner
		result += VectorPathFactory.zeroBasedIndex(1);
		result *= 31;
		// Field order must match equals; the last float is added without a further multiply by 31.
		result = ListHashCombiner.addFloatHash(this.opacityDark, result, 31);
		result = ListHashCombiner.addFloatHash(this.opacityLight, result, 31);
		result = ListHashCombiner.addFloatHash(this.signInOpacityDark, result, 31);
		result += Float.hashCode(this.signInOpacityLight);
		return result;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("FlavorOverlay(kind=");
		// Only kinds 1 to 3 have names; any other value prints "null".
		sb.append(switch (this.kind) { case 1 -> "Mesh"; case 2 -> "Tile"; case 3 -> "Art"; default -> "null"; });
		sb.append(", assetDark=");
		sb.append(this.assetDark);
		sb.append(", assetLight=");
		sb.append(this.assetLight);
		sb.append(", tileSizeDp=");
		sb.append(this.tileSizeDp);
		sb.append(", mask=");
		// Mask.Corner
		sb.append("Corner");
		sb.append(", opacityDark=");
		sb.append(this.opacityDark);
		sb.append(", opacityLight=");
		sb.append(this.opacityLight);
		sb.append(", signInOpacityDark=");
		sb.append(this.signInOpacityDark);
		sb.append(", signInOpacityLight=");
		sb.append(this.signInOpacityLight);
		sb.append(")");
		return sb.toString();
	}
}
