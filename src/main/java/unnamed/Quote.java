package unnamed;

/**
 * One quote of the app's quote list (assets/quotes.json).
 */
public class Quote {
    public String content;
    public String author;

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
}
