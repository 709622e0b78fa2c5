/*
 * A mutable bean holding a title and the content shown on expand. The no-argument constructor
 * leaves both fields null, so code that reads them must allow null text.
 */
package content;

/**
 * A row of an expandable text list: a title, and the content shown when the row is expanded.
 */
public class TextItem {

    private String title;
    private String content;

    public TextItem() {
    }

    public TextItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
