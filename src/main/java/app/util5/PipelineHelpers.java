/*
 * Stateless static helpers for a larger pipeline. Some accumulate text in a caller-owned
 * StringBuilder and pass it to compute on a BaseResponse2, storing or returning the result. Others
 * record values into a DelayedAction, fill a map, or link LotteryItem nodes into lists. The rest
 * map small integer codes to fixed names.
 */
package app.util5;

import java.util.HashMap;

import logging.Log2;

import app.classfile.DelayedAction;

import app.ui.support.BaseResponse2;

import app.chart.BallAnimListener;
import app.chart.ChartDataList;

import app.lottery3.LotteryItem;
import app.lottery3.LotteryResponse;

public abstract class PipelineHelpers {

    /**
     * Mutates the caller's builder, so compute sees all text accumulated so far, not just this
     * call's parts: s "ab", payload "c", suffix "d" gives compute("abcd").
     */
    public static int appendAndCompute(StringBuilder s, String payload, String suffix, BaseResponse2 analyze) {
        s.append(payload);
        s.append(suffix);
        String n = s.toString();
        return analyze.compute(n);
    }

    /**
     * Same accumulation as appendAndCompute but without a suffix; the computed value is stored at
     * position i of data5List instead of being returned.
     */
    public static void appendAndSet(StringBuilder s, String payload, BaseResponse2 analyze, DelayedAction data5List, int i) {
        s.append(payload);
        String n = s.toString();
        data5List.set(i, analyze.compute(n));
    }

    /**
     * Returns a fresh empty builder so the caller can start a new accumulation after recording;
     * any builder the caller held is left unchanged.
     */
    public static StringBuilder recordAndReset(DelayedAction data5List, String type, String code,
                                                int index, String msg) {
        data5List.record(type, code, index, msg);
        return new StringBuilder();
    }

    /**
     * Arguments interleave values and keys, but value0 still pairs with key0, value1 with key1,
     * and so on. Puts run in order, so if key0 equals key2 the map keeps value2.
     */
    public static void putFourEntries(int value0, HashMap<String, Integer> bitCountTemp,
                                       String key0, int value1,
                                       String key1, int value2,
                                       String key2, int value3,
                                       String key3) {
        bitCountTemp.put(key0, value0);
        bitCountTemp.put(key1, value1);
        bitCountTemp.put(key2, value2);
        bitCountTemp.put(key3, value3);
    }

    /**
     * currentNode joins the tree's data list before its successor is built; the returned node,
     * labelled newLabel with odds value, is not added to any list here.
     */
    public static LotteryItem appendNewNode(LotteryResponse jsonTree, LotteryItem currentNode,
                                             String newLabel, double value) {
        jsonTree.getData().add(currentNode);
        LotteryItem nodeLabel = new LotteryItem();
        nodeLabel.setLabel(newLabel);
        nodeLabel.setOdds(value);
        return nodeLabel;
    }

    public static int combineFlags(int a, int b, int c) {
        // The 0 operand has no effect and bit 0x80 is always set: combineFlags(1, 2, 4) gives
        // 0x87, which is 135.
        return a | b | c | 0 |0x80;
    }

    /**
     * Passes msg as the first argument and the tag with the index appended as the second; tag
     * "item" with i 3 gives "item3".
     */
    public static void logIndexed(String tag, int i, String msg) {
        Log2.write(msg, new StringBuilder(tag).append(i).toString());
    }

    /**
     * Returns the builder rather than a String so callers can keep appending: "row", 5, "x" builds
     * "row5x".
     */
    public static StringBuilder buildString(String zero, int index, String tag) {
        return new StringBuilder(zero).append(index).append(tag);
    }

    /**
     * Covers codes 1 through 10; any other code, including 0 or a negative one, yields the
     * four-letter text "null", not a null reference.
     */
    public static String tokenTypeName(int tokenType) {
        String token = "null";
        if (tokenType == 1) {
            token = "BEGIN_ARRAY";
        } else if (tokenType == 2) {
            token = "END_ARRAY";
        } else if (tokenType == 3) {
            token = "BEGIN_OBJECT";
        } else if (tokenType == 4) {
            token = "END_OBJECT";
        } else if (tokenType == 5) {
            token = "NAME";
        } else if (tokenType == 6) {
            token = "STRING";
        } else if (tokenType == 7) {
            token = "NUMBER";
        } else if (tokenType == 8) {
            token = "BOOLEAN";
        } else if (tokenType == 9) {
            token = "NULL";
        } else if (tokenType == 10) {
            token = "END_DOCUMENT";
        }
        return token;
    }

    /**
     * A negative offset keeps its sign: "line" with -12 gives "line-12".
     */
    public static String concatLong(String line0, long offset) {
        return new StringBuilder(line0).append(offset).toString();
    }

    /**
     * Colors nodeLabel but adds currentNode, not nodeLabel, to the list; the new child is returned
     * unattached.
     */
    public static LotteryItem appendChildNode(LotteryItem nodeLabel, ChartDataList color,
                                               LotteryItem currentNode, String label) {
        nodeLabel.setColor(BallAnimListener.defaultColor());
        color.add(currentNode);
        LotteryItem childNode = new LotteryItem();
        childNode.setLabel(label);
        return childNode;
    }

    /**
     * The color argument is never read; only the label is set.
     */
    public static LotteryItem createNamedNode(String l, BallAnimListener color) {
        LotteryItem childNode = new LotteryItem();
        childNode.setLabel(l);
        return childNode;
    }

    /**
     * Only codes 1 to 3 have names; anything else gives "null".
     */
    public static String runReasonName(int value) {
        String name = "null";
        if (value == 1) {
            name = "INITIALIZE";
        } else if (value == 2) {
            name = "SWITCH_TO_SOURCE_SERVICE";
        } else if (value == 3) {
            name = "DECODE_DATA";
        }
        return name;
    }

    /**
     * Codes 1 to 6 are named; every other value gives "null".
     */
    public static String stageName(int stage) {
        String name = "null";
        if (stage == 1) {
            name = "INITIALIZE";
        } else if (stage == 2) {
            name = "RESOURCE_CACHE";
        } else if (stage == 3) {
            name = "DATA_CACHE";
        } else if (stage == 4) {
            name = "SOURCE";
        } else if (stage == 5) {
            name = "ENCODE";
        } else if (stage == 6) {
            name = "FINISHED";
        }
        return name;
    }

    /**
     * The index is set before the record call; unlike recordAndReset, no builder is returned.
     */
    public static void setAndRecord(int i, DelayedAction data5List, String todo, String cancel,
                                     int id, String path) {
        data5List.setIndex(i);
        data5List.record(todo, cancel, id, path);
    }

    /**
     * Does the same coloring and list add as appendChildNode, without creating a child node.
     */
    public static void attachChild(LotteryItem nodeLabel, ChartDataList color, LotteryItem currentNode) {
        nodeLabel.setColor(BallAnimListener.defaultColor());
        color.add(currentNode);
    }
}
