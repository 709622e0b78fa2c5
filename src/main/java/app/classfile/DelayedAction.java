/*
 * Sink interface: set writes a value at an index, record adds a typed entry, and setIndex moves
 * where the next record goes.
 */
package app.classfile;

/**
 * A list of entries PipelineHelpers writes to: a value stored at an index, a record of type, code,
 * index and message, and the index the next record goes to.
 */
public interface DelayedAction {
    void set(int index, int value);

    void record(String type, String code, int index, String msg);

    void setIndex(int index);
}
