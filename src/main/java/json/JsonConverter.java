package json;

/** Converts room beans to and from JSON for the room screen (held in its jsonConverter field). */
public final class JsonConverter {
}
