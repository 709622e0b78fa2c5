/*
 * Couples a ReentrantLock with a plain int holdCount. The count has no synchronization of its own,
 * so it must change only under a lock shared by all its users.
 */
package app.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one key and how many threads hold or wait for it.
 */
public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int holdCount;
}
