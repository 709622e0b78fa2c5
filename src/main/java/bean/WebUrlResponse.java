package bean;

import model.GameUrlResponse;

/**
 * Reply of joinGame as the home and task screens read it: the URL of the web game to open (data).
 * The live room reads the same reply as GameUrlResponse.
 */
public class WebUrlResponse extends GameUrlResponse {
}
