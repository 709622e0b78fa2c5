/*
 * Carries the generic type List<ChipItem> so Gson can parse a JSON array into chip items.
 */
package app.chip.dialog;

import java.util.List;

import app.bean.ChipItem;
import com.google.gson.reflect.TypeToken;

class ChipListTypeToken extends TypeToken<List<ChipItem>> {
    public ChipListTypeToken() {
    }
}
