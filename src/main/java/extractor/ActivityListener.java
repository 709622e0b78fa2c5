package extractor;

import media.extractor.ExtractorOutput;

/**
 * The output an extractor's section readers create their tracks in.
 */
public interface ActivityListener extends ExtractorOutput {
}
