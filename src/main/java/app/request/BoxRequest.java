package app.request;

import request.BoxAddRequest;

/**
 * The addBox body as the safe-box presenters name it.
 */
public class BoxRequest extends BoxAddRequest {
}
