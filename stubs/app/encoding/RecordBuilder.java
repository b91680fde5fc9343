// Stand-in for an R8-merged class RecordBuilder: kind 23 = Crashlytics' Execution.Thread builder (first name,
// second importance, third frames); encode = Firebase encoders' ProtobufEncoder.encode. Library copy only.
package app.encoding;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class RecordBuilder {
    public String first;
    public int second;
    public List third;

    public RecordBuilder(int kind) {
    }

    public Object build() {
        return null;
    }

    /**
     * Writes nothing to out, unlike ProtobufEncoder.encode, which writes the encoded bytes.
     */
    public void encode(Object value, OutputStream out) throws IOException {
    }
}
