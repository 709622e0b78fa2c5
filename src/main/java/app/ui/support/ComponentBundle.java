/*
 * Mutable holder of seven untyped parts. Every field starts as null, and callers must cast each
 * one to its real type.
 */
package app.ui.support;

/**
 * The parts a loader engine is built from: its four executors (io, disk, network, main), the key
 * mapper, the parser and the loader config.
 */
public final class ComponentBundle {
    public Object ioExecutor;
    public Object diskExecutor;
    public Object networkExecutor;
    public Object mainExecutor;
    public Object mapper;
    public Object parser;
    public Object config;
}
