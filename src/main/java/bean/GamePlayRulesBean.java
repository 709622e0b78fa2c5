/*
 * Holds one list of rule texts that starts empty; getContent returns that live list, and
 * setContent swaps in another reference, including null.
 */
package bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rules page of a lottery family: one text per rule.
 */
public class GamePlayRulesBean implements Serializable {
    private List<String> content = new ArrayList<>();

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
