/*
 * Static padding math for rounded card backgrounds; the class cannot be instantiated.
 */
package app.card;

/**
 * Padding rules of a card drawn with a rounded, shadowed background (as CardView computes them).
 */
public final class RoundedDefaults {
    /** cos(45°): the part of a corner radius that a shadow does not cover. */
    public static final double SHADOW_MULTIPLIER = Math.cos(Math.toRadians(45));

    private RoundedDefaults() {
    }

    /**
     * Top and bottom padding: one and a half shadow sizes, plus the uncovered part of the corner
     * when corners must not overlap the content.
     */
    public static float calculateHorizontalPadding(float shadowSize, float cornerRadius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            // Example: shadowSize 4 and cornerRadius 10 give 6 + (1 - 0.7071) × 10 ≈ 8.93. Without
            // overlap prevention the result is just 6.
            return (float) (shadowSize * 1.5f + (1.0 - SHADOW_MULTIPLIER) * cornerRadius);
        }
        return shadowSize * 1.5f;
    }
}
