/*
 * withList returns Object, so callers cast the narrowed result.
 */
package manifest;

import java.util.List;

/**
 * A parsed manifest that can be narrowed to the given stream keys.
 */
public interface ExtractorResult {
    Object withList(List keys);
}
