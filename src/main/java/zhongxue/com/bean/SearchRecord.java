package zhongxue.com.bean;

/**
 * One history entry: a search keyword, or "city,code" for the city history. Records with the same
 * word are equal, so adding one again moves it to the front.
 */
public class SearchRecord {
    private String word;

    public SearchRecord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchRecord)) return false;
        String other = ((SearchRecord) o).word;
        return word == null ? other == null : word.equals(other);
    }

    @Override
    public int hashCode() {
        return word == null ? 0 : word.hashCode();
    }
}
