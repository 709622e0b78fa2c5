package request;

import app.request.BoxRequest;

/**
 * The addBox body as the safe-box transfer pages build it: only the amount is set.
 */
public final class CacheManager extends BoxRequest {
}
