/*
 * Single-method contract; BaseResponse2 implements it by returning a fixed time.
 */
package app.model;

/**
 * A request made by MediaHelper.createDetailRequest; it carries the time it is for.
 */
public interface DetailRequest {
    long getTimeUs();
}
