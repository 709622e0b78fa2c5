/*
 * Turns a Mark Six play type into the choices of the bet grid without a server call. setBetType
 * stores the type and, with a view attached, hands the choices to
 * LiuHeCaiLotteryBetFragment.showCodes; choices builds a LotteryResponse either from the 49
 * numbers, each coloured by waveOf through RED and BLUE, or from a fixed label list per type.
 */
package chart;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.LiuHeCaiLotteryBetFragment;

import java.util.Arrays;
import java.util.List;

import app.lottery3.LotteryItem;
import app.lottery3.LotteryResponse;
import app.lottery3.LotteryType;

/**
 * Builds the choices of a Mark Six play type for the number grid (no server call): the numbers
 * 01-49 with their colour wave for the number plays (flagged types), the named choices otherwise.
 */
public final class BetPresenter extends MvpPresenter {
    /**
     * Numbers in neither RED nor BLUE are treated as green by waveOf.
     */
    public static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    public static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);
    public static final List<String> ZODIAC = Arrays.asList("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪");

    public LotteryType betType;

    public final void setBetType(LotteryType type) {
        this.betType = type;
        // The type is stored even without a view, but nothing is shown until a later call finds
        // one.
        if (mView == null || type == null) {
            return;
        }
        ((LiuHeCaiLotteryBetFragment) mView).showCodes(choices(type));
    }

    /**
     * Example: 7 is in RED, 3 in BLUE and 5 in neither, giving "red", "blue" and "green".
     */
    public static String waveOf(int number) {
        return RED.contains(number) ? "red" : BLUE.contains(number) ? "blue" : "green";
    }

    public static LotteryResponse choices(LotteryType type) {
        LotteryResponse response = new LotteryResponse();
        // Items are appended to the list getData returns, so that list must be non-null and
        // mutable; type must be non-null as well.
        List data = response.getData();
        if (type.flagged) {
            for (int n = 1; n <= 49; n++) {
                // Labels have two digits, so 7 becomes "07".
                data.add(item(String.format("%02d", n), waveOf(n)));
            }
            return response;
        }
        List<String> labels;
        switch (type) {
            case CHINESE_ZODIAC:
            case COMPATIBLE:
            case LIAN_XIAO_LIAN_WEI:
                labels = ZODIAC;
                break;
            case COLOR_WAVE:
                labels = Arrays.asList("红波", "蓝波", "绿波");
                break;
            case MANTISSA:
                labels = Arrays.asList("0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾");
                break;
            case SEVEN_YARDS_FIVE_LINES:
                labels = Arrays.asList("金", "木", "水", "火", "土");
                break;
            // Any other non-flagged type gets the four default labels.
            default:
                labels = Arrays.asList("大", "小", "单", "双");
        }
        for (String label : labels) {
            // Named choices carry an empty colour.
            data.add(item(label, ""));
        }
        return response;
    }

    private static LotteryItem item(String label, String color) {
        LotteryItem item = new LotteryItem();
        item.setLabel(label);
        item.setColor(color);
        return item;
    }
}
