/*
 * Carries no arguments or result; the implementation holds whatever it needs.
 */
package action;

/**
 * An action a Mark Six screen hands to its header: run when the header's back button is tapped.
 */
public interface DetailRequest {
    void execute();
}
