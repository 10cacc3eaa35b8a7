/*
 * Holds two width/height pairs that the no-argument constructor always sets to 38x24 and 19x12.
 * Instances are immutable and compare, hash and print by all four fields, so any two instances are
 * equal.
 */
package app.detection;

public final class OcrFeatureMapSizes {
	public final int layerOneWidth, layerOneHeight;
	public final int layerTwoWidth, layerTwoHeight;

	public OcrFeatureMapSizes() {
		layerOneWidth = 38;
		layerOneHeight = 24;
		layerTwoWidth = 19;
		layerTwoHeight = 12;
	}

	@Override
	public boolean equals(Object o) {
		// Fields are compared in declaration order, and the first mismatch returns false.
		if (this == o) return true;
		if (!(o instanceof OcrFeatureMapSizes)) return false;
		OcrFeatureMapSizes that = (OcrFeatureMapSizes) o;
		if (layerOneWidth != that.layerOneWidth) return false;
		if (layerOneHeight != that.layerOneHeight) return false;
		if (layerTwoWidth != that.layerTwoWidth) return false;
		return layerTwoHeight == that.layerTwoHeight;
	}

	@Override
	public int hashCode() {
		// Fields fold in declaration order with multiplier 31, matching equals; for 38, 24, 19, 12
		// this gives 1202, then 37281, then 1155723.
		int result = Integer.hashCode(layerOneWidth);
		result = 31 * result + layerOneHeight;
		result = 31 * result + layerTwoWidth;
		result = 31 * result + layerTwoHeight;
		return result;
	}

	@Override
	public String toString() {
		return "OcrFeatureMapSizes(layerOneWidth=" + layerOneWidth +
				", layerOneHeight=" + layerOneHeight +
				", layerTwoWidth=" + layerTwoWidth +
				", layerTwoHeight=" + layerTwoHeight + ')';
	}
}
