/*
 * Compares two tasks by their status number alone, in ascending order; statuses 1 and 0 compare as
 * positive, so the status-0 task sorts first.
 */
package comparator;

import java.util.Comparator;

import bean.ConfirmDialog;

/**
 * Orders the task list of TaskDiscountFragment. Kind 6 orders the tasks by status, so tasks still
 * to be done (status 0) come before finished ones; equal statuses keep their server order.
 */
public final class TaskComparator implements Comparator<ConfirmDialog> {
    public final int kind;

    public TaskComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ConfirmDialog first, ConfirmDialog second) {
        return Integer.compare(first.getStatus(), second.getStatus());
    }
}
