/*
 * id is fixed at construction and only read through getId, so a fetcher's source never changes.
 */
package fetch;

/**
 * A data fetcher of one load: getId tells where its data comes from (remote, local, cache).
 */
public class BetSlip {
    private final int id;

    public BetSlip(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
