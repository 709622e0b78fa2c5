package codec;

import app.json.codec.GlUtil;

/**
 * The current room's state under another name: SvgaLoader.logger is GlUtil.logger (the same
 * static field), the room the user is in.
 */
public abstract class SvgaLoader extends GlUtil {
}
