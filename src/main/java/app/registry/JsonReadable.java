/*
 * Reads one value from a JsonReader and may throw IOException.
 */
package app.registry;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonReadable {
    Object readJson(JsonReader jsonReader) throws IOException;
}
