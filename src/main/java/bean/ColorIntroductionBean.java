/*
 * Holds two lists of text lines that both start empty, so a new instance returns empty lists
 * rather than null until a setter stores null.
 */
package bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Introduction page of a lottery family: its drawing times and its introduction lines.
 */
public class ColorIntroductionBean implements Serializable {
    /**
     * The getters return these live lists, so anything a caller adds to one changes the bean.
     */
    private List<String> drawingTime = new ArrayList<>();
    private List<String> gameintro = new ArrayList<>();

    public List<String> getDrawingTime() {
        return drawingTime;
    }

    public void setDrawingTime(List<String> drawingTime) {
        this.drawingTime = drawingTime;
    }

    public List<String> getGameintro() {
        return gameintro;
    }

    public void setGameintro(List<String> gameintro) {
        this.gameintro = gameintro;
    }
}
