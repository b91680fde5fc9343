// Stand-in for an R8-merged AutoValue builder FullResponse (19 = RolloutAssignment builder, 17 = BinaryImage
// builder). Library copy only.
package app.dispatch;

public class FullResponse {
    public String first;
    public Object second;
    public Object third;
    public Object fourth;

    public FullResponse(int kind) {
    }

    /**
     * Both builds give null, unlike AutoValue builders, which build the value or throw when a
     * required field is unset.
     */
    public Object buildRollout() {
        return null;
    }

    public Object buildModule() {
        return null;
    }
}
