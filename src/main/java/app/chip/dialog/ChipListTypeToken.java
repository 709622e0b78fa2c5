package app.chip.dialog;

import java.util.List;

import model.ChipItem;
import typeref.TypeReference;

/**
 * Carries the generic type List<ChipItem> for Gson, which erasure would otherwise lose.
 */
class ChipListTypeToken extends TypeReference<List<ChipItem>> {
    public ChipListTypeToken() {
    }
}
