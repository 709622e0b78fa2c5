/*
 * Fills a list from one fixed chain of number strings chosen by an integer type. The constructor
 * makes the chain's first string a named node tied to the listener. It then feeds each node
 * returned by PipelineHelpers back in with the next string, passing this list along on every call,
 * and ends by handing the last node to attachChild. Within each chain every value is 12 above the
 * one before, starting somewhere from 1 to 12. A start of 1 yields five values ending at 49; every
 * other start yields four.
 */
package app.chart;

import java.util.ArrayList;

import app.lottery3.LotteryItem;
import app.util5.PipelineHelpers;

/**
 * Raw ArrayList with no fields or methods of its own; the constructor never calls add itself, so
 * its contents depend only on what the helper calls do with the this reference they receive, and
 * no element type is checked.
 */
public final class ChartDataList extends ArrayList {
    /**
     * The listener reaches only the first node through createNamedNode; every later step gets just
     * the previous node and this list. Because this is handed out before the constructor returns,
     * the helpers see the list while it is still being built.
     */
    public ChartDataList(BallAnimListener listener, int type) {
        // Every block ends in break, so nothing falls through and exactly one chain is built per
        // construction; several types repeat a chain, for example types 1, 14 and 27 all start at
        // 6.
        switch (type) {
            // Type 1 runs 6, 18, 30, 42.
            case 1: {
                LotteryItem parent = PipelineHelpers.createNamedNode("6", listener);
                // The same node goes in as first and third argument and the returned node replaces
                // newChild, so each step starts from the node just made: 6 leads to 18, then 30,
                // then 42.
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "18");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "30");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "42");
                // attachChild receives the final node, here the one made for 42, and its result is
                // not used.
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 2 begins at 5 and runs 5, 17, 29, 41; types 15 and 28 build the same chain.
            case 2: {
                LotteryItem parent = PipelineHelpers.createNamedNode("5", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "17");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "29");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "41");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 3 begins at 4 and runs 4, 16, 28, 40; types 10 and 16 build the same chain.
            case 3: {
                LotteryItem parent = PipelineHelpers.createNamedNode("4", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "16");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "28");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "40");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 4 begins at 3 and runs 3, 15, 27, 39; types 17 and 21 build the same chain.
            case 4: {
                LotteryItem parent = PipelineHelpers.createNamedNode("3", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "15");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "27");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "39");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 5 begins at 2 and runs 2, 14, 26, 38; types 18 and 29 build the same chain.
            case 5: {
                LotteryItem parent = PipelineHelpers.createNamedNode("2", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "14");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "26");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "38");
                PipelineHelpers.attachChild(newChild, this, newChild);


            }
            // This break sits after the closing brace rather than inside the block, and it still
            // exits the switch just as the others do.
            break;
            // Type 6 begins at 1, the lowest start, and is one of only two chains with five
            // values: 1, 13, 25, 37, 49.
            case 6: {
                LotteryItem parent = PipelineHelpers.createNamedNode("1", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "13");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "25");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "37");
                // This fifth append, 37 + 12 = 49, appears only in the chains that start at 1,
                // types 6 and 19.
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "49");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 7 carries the falling starts of types 1 to 6 (6 down to 1) round to 12, giving
            // 12, 24, 36, 48; type 20 repeats it.
            case 7:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("12", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "24");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "36");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "48");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 8 continues the falling starts at 11, running 11, 23, 35, 47; type 22 repeats
            // it.
            case 8: {
                LotteryItem parent = PipelineHelpers.createNamedNode("11", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "23");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "35");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "47");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 9 begins at 10 and runs 10, 22, 34, 46; type 23 repeats it.
            case 9:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("10", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "22");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "34");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "46");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 10 builds the 4, 16, 28, 40 chain, the same one as types 3 and 16.
            case 10: {
                LotteryItem parent = PipelineHelpers.createNamedNode("4", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "16");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "28");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "40");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 11 begins at 9 and runs 9, 21, 33, 45; type 24 repeats it.
            case 11:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("9", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "21");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "33");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "45");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 12 begins at 8 and runs 8, 20, 32, 44; type 25 repeats it.
            case 12:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("8", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "20");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "32");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "44");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 13 begins at 7 and runs 7, 19, 31, 43, the chain also used by type 26 and by
            // the default branch.
            case 13:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("7", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "19");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "31");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "43");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 14 builds 6, 18, 30, 42 again, matching types 1 and 27.
            case 14:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("6", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "18");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "30");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "42");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 15 builds 5, 17, 29, 41, matching types 2 and 28.
            case 15: {
                LotteryItem parent = PipelineHelpers.createNamedNode("5", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "17");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "29");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "41");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 16 builds 4, 16, 28, 40, matching types 3 and 10.
            case 16: {
                LotteryItem parent = PipelineHelpers.createNamedNode("4", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "16");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "28");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "40");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 17 builds 3, 15, 27, 39, matching types 4 and 21.
            case 17:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("3", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "15");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "27");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "39");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 18 builds 2, 14, 26, 38, matching types 5 and 29.
            case 18:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("2", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "14");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "26");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "38");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 19 builds the five-value chain 1, 13, 25, 37, 49, matching type 6.
            case 19:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("1", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "13");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "25");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "37");
                // As in type 6, a start of 1 takes one more step of 12 than any other start,
                // reaching 49.
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "49");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 20 builds 12, 24, 36, 48, matching type 7.
            case 20:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("12", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "24");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "36");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "48");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 21 builds 3, 15, 27, 39, the same chain as types 4 and 17.
            case 21:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("3", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "15");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "27");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "39");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 22 builds 11, 23, 35, 47, matching type 8.
            case 22:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("11", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "23");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "35");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "47");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 23 builds 10, 22, 34, 46, matching type 9.
            case 23:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("10", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "22");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "34");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "46");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 24 builds 9, 21, 33, 45, matching type 11.
            case 24:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("9", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "21");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "33");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "45");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 25 builds 8, 20, 32, 44, matching type 12.
            case 25:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("8", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "20");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "32");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "44");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 26 builds 7, 19, 31, 43, matching type 13 and the default branch.
            case 26:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("7", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "19");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "31");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "43");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 27 builds 6, 18, 30, 42, matching types 1 and 14.
            case 27:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("6", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "18");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "30");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "42");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 28 builds 5, 17, 29, 41, matching types 2 and 15.
            case 28: {
                LotteryItem parent = PipelineHelpers.createNamedNode("5", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "17");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "29");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "41");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Type 29 builds 2, 14, 26, 38, matching types 5 and 18.
            case 29:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("2", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "14");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "26");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "38");
                PipelineHelpers.attachChild(newChild, this, newChild);


                break;
            }
            // Any type outside 1 to 29, including 0 and negatives, lands here and builds the 7,
            // 19, 31, 43 chain.
            default:

            {
                LotteryItem parent = PipelineHelpers.createNamedNode("7", listener);
                LotteryItem newChild = PipelineHelpers.appendChildNode(parent, this, parent, "19");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "31");
                newChild = PipelineHelpers.appendChildNode(newChild, this, newChild, "43");
                PipelineHelpers.attachChild(newChild, this, newChild);

                break;
            }
        }

    }
}
