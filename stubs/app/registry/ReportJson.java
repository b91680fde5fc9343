// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (ENCODER = its JSON data encoder, read helpers).
// Library copy only: reads and encodes nothing.
package app.registry;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public class ReportJson {
    public static final ReportJson ENCODER = new ReportJson();

    public String encode(Object report) {
        return null;
    }

    public static Object readFrame(JsonReader reader) throws IOException {
        return null;
    }

    public static List readList(JsonReader reader, JsonReadable elementReader) throws IOException {
        return null;
    }
}
