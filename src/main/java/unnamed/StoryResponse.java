package unnamed;

import java.util.List;

/**
 * One story page from the server: GET stories?category=C&page=P&size=S answers
 * {"category":C,"page":P,"totalPages":N,"stories":[{"id","title","content","icon"}...]}.
 */
public class StoryResponse {
    public int category;
    public int page;
    public int totalPages;
    public List<StoryCharacter> stories;

    public List<StoryCharacter> getStories() {
        return stories;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
