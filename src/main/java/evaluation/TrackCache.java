/*
 * params carries the expression's tag for error messages and its cached bean descriptions.
 */
package evaluation;

/**
 * One step of a path expression: computes a value from the object the previous step produced.
 */
public interface TrackCache {
    Object evaluate(RequestParams params, Object caller, Object response);
}
