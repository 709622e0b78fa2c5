/*
 * Running the task drops the entry's payload reference but leaves its what code as it was; kind is
 * stored unchanged.
 */
package app.lottery.adapter2;

/**
 * Work attached to a queued message: run marks the message as handled by clearing its payload.
 */
public final class ItemClickTask implements Runnable {
    public final ItemEntry entry;
    public final int kind;

    public ItemClickTask(ItemEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        entry.obj = null;
    }
}
