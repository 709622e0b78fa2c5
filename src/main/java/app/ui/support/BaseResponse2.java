/*
 * Single-method callback that maps a String to an int result.
 */
package app.ui.support;

/**
 * Works out a number from the text built so far (PipelineHelpers.appendAndCompute).
 */
public interface BaseResponse2 {
    int compute(String text);
}
