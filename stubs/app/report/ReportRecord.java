// Stand-in for Crashlytics' CrashlyticsReport (CHARSET = UTF-8). Library copy only.
package app.report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ReportRecord {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
