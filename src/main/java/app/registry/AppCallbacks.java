/*
 * Plays many callback roles, chosen by the integer kind. It encodes a report or event payload to
 * bytes and reads file, rollout, frame-group, module and frame records from JSON. It also supplies
 * components to registrars, logs a status-update failure, applies insets as view padding, and
 * returns a fixed code from a task continuation. Each interface method switches on kind on its
 * own, so one number means different things in different methods, and the creator must pass the
 * kind that fits the method that will be called. Reading a frame group builds a second instance
 * with kind 4 to read each frame.
 */
package app.registry;

import app.report.ReportRecord;
import app.report.NamedFile;
import app.report.TypeParseException;
import app.logging.CommonUtils;

import app.transform.Transform;

import app.view.InsetsSnapshot;
import app.view.TokenRequest;

import app.graphics.InsetValues;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.services.MyFirebaseMessagingService;

import app.encoding.RecordBuilder;

import app.task.ComponentLookup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.dispatch.TypeHandlerRegistry;
import app.dispatch.FullResponse;

import app.components.ExtensionBundle;
import app.components.LazyProvider;

import app.status.StatusInfo;
import com.google.firebase.components.Qualified;

public final class AppCallbacks implements JsonReadable, Transform, Continuation, TokenRequest, OnFailureListener, ExtensionBundle {
    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    /**
     * There is no range check: any int is accepted, and a method sends kinds it does not list to
     * its default branch. onFailure and onApplyInsets do not look at kind at all.
     */
    public AppCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 6 turns a ReportRecord into JSON text through ReportJson.ENCODER and returns its
        // UTF-8 bytes. Every other kind treats the input as an EventPayload and writes it with the
        // shared TypeHandlerRegistry encoder.
        switch (this.kind) {
            case 6:
                ReportRecord record = (ReportRecord) obj;
                // Calling getClass() on DEFAULT throws NullPointerException if the field is null;
                // the returned class is not used.
                app.serial.SerializerHolder.DEFAULT.getClass();
                return ReportJson.ENCODER.encode(record).getBytes(Charset.forName("UTF-8"));
            default:
                app.metrics.EventPayload payload = (app.metrics.EventPayload) obj;
                // These getClass() calls only check for null, so a null payload or a null registry
                // encoder throws before any bytes are written.
                payload.getClass();
                RecordBuilder encoder = TypeHandlerRegistry.registry;
                encoder.getClass();
                // The in-memory buffer collects the encoded bytes so they can be returned as one
                // array.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException e) {
                    // whatever was written so far is returned
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        String nextString;
        byte[] decode;
        // Each kind reads exactly one JSON object, from beginObject to endObject, and skips any
        // field it does not know.
        switch (this.kind) {
            case 0:
                // Kind 0 reads a file entry in which both filename and contents are required.
                // contents is Base64 text decoded with flag 2 (NO_WRAP).
                String filename = null;
                byte[] contents = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fileField = jsonReader.nextName();
                    fileField.getClass();
                    if (fileField.equals("contents")) {
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else if (fileField.equals("filename")) {
                        String nextFilename = jsonReader.nextString();
                        if (nextFilename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        filename = nextFilename;
                    } else {
                        // skipValue skips a whole value, nested objects and arrays included, so
                        // extra fields in the JSON do not stop the read.
                        jsonReader.skipValue();
                    }
                }
                decode = contents;
                jsonReader.endObject();
                // Missing names are collected in order. For example, if both are absent the text
                // becomes " filename contents", and the message reads "Missing required
                // properties: filename contents".
                String missing = filename == null ? " filename" : "";
                if (decode == null) {
                    missing = missing.concat(" contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                NamedFile file = new NamedFile(filename, decode);
                return file;
            case 1:
                // Kind 1 reads a rollout assignment. parameterKey, parameterValue and
                // templateVersion go into the builder, and the nested rolloutVariant object must
                // hold both rolloutId and variantId.
                FullResponse fullResponse = new FullResponse(19);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String paramField = jsonReader.nextName();
                    paramField.getClass();
                    switch (paramField) {
                        case "parameterValue":
                            nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            fullResponse.third = nextString;
                            break;
                        case "parameterKey":
                            nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            fullResponse.first = nextString;
                            break;
                        case "templateVersion":
                            // templateVersion is read as a long, so a value that is not numeric
                            // makes nextLong throw.
                            fullResponse.fourth = jsonReader.nextLong();
                            break;
                        case "rolloutVariant":
                            String rolloutId = null;
                            jsonReader.beginObject();
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                variantField.getClass();
                                if (variantField.equals("variantId")) {
                                    nextString = jsonReader.nextString();
                                    if (nextString == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                    variantId = nextString;
                                } else if (variantField.equals("rolloutId")) {
                                    nextString = jsonReader.nextString();
                                    if (nextString == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                    rolloutId = nextString;
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            // The missing-property check works as in kind 0; for example, if only
                            // variantId is absent, the message ends with " variantId".
                            String concat = rolloutId == null ? " rolloutId" : "";
                            if (variantId == null) {
                                concat = concat.concat(" variantId");
                            }
                            if (!concat.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(concat));
                            }
                            // The validated pair is stored as a TypeParseException built from
                            // rolloutId and variantId.
                            fullResponse.second = new TypeParseException(rolloutId, variantId);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Fields that never appeared in the object keep whatever values FullResponse(19)
                // gave them when buildRollout runs.
                Object rollout = fullResponse.buildRollout();
                return rollout;
            case 2:
                // Kind 2 reads a frame group made of a name string, an importance int and a frames
                // array.
                RecordBuilder layerBuilder = new RecordBuilder(23);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String groupField = jsonReader.nextName();
                    groupField.getClass();
                    switch (groupField) {
                        case "frames":
                            // Each element of the array is read by a new kind-4 instance, which
                            // hands the work to ReportJson.readFrame.
                            List frames = ReportJson.readList(jsonReader, new AppCallbacks(4));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            layerBuilder.third = frames;
                            break;
                        case "importance":
                            layerBuilder.second = jsonReader.nextInt();
                            break;
                        case "name":
                            String groupName = jsonReader.nextString();
                            if (groupName == null) {
                                throw new NullPointerException("Null name");
                            }
                            layerBuilder.first = groupName;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                Object group = layerBuilder.build();
                return group;
            case 3:
                // Kind 3 reads a binary-module record: baseAddress and size as longs, name as a
                // required string, and uuid as Base64 text.
                FullResponse crashlyticsFrameBuilder = new FullResponse(17);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String moduleField = jsonReader.nextName();
                    moduleField.getClass();
                    switch (moduleField) {
                        case "baseAddress":
                            crashlyticsFrameBuilder.second = jsonReader.nextLong();
                            break;
                        case "name":
                            nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            crashlyticsFrameBuilder.first = nextString;
                            break;
                        case "uuid":
                            // The uuid bytes are decoded with NO_WRAP and then turned into a
                            // String using ReportRecord.CHARSET.
                            crashlyticsFrameBuilder.fourth = new String(Base64.decode(jsonReader.nextString(), 2), ReportRecord.CHARSET);
                            break;
                        case "size":
                            crashlyticsFrameBuilder.third = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                Object module = crashlyticsFrameBuilder.buildModule();
                return module;
            // Kind 4 and every higher kind read a single frame in the same way.
            case 4:
                return ReportJson.readFrame(jsonReader);
            default:
                return ReportJson.readFrame(jsonReader);
        }
    }

    @Override
    public final Object registerComponents(ComponentLookup container) {
        // Each kind supplies one component. Kinds 0 to 2 return one of the three
        // ExecutorsRegistrar lazy executors, and kind 9 builds an EntryPublisher itself. Every
        // other kind except 3 passes the container to a registrar factory method.
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                // Kind 3 returns the shared StatusInfo.INSTANCE.
                LazyProvider executor = ExecutorsRegistrar.a;
                return StatusInfo.INSTANCE;
            case 4:
                return DatabaseRegistrar.a(container);
            case 5:
                return TransportRegistrar.c(container);
            case 6:
                return TransportRegistrar.b(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9:
                // Every registered Entry component is collected into a set and given, along with
                // the registry singleton, to a new publisher.
                Set entries = container.getAll(Qualified.of(app.platform.Entry.class));
                app.platform.EntryRegistry registry = app.platform.EntryRegistry.instance;
                // The EntryRegistry singleton is created with a double check. The unlocked read
                // avoids taking the lock once the registry exists, and the second read under the
                // class lock stops two threads from both constructing it.
                if (registry == null) {
                    synchronized (app.platform.EntryRegistry.class) {
                        registry = app.platform.EntryRegistry.instance;
                        if (registry == null) {
                            registry = new app.platform.EntryRegistry(0);
                            app.platform.EntryRegistry.instance = registry;
                        }
                    }
                }
                return new app.platform.EntryPublisher(entries, registry);
            case 10:
                return FirebaseSessionsRegistrar.f(container);
            case 11:
                return FirebaseSessionsRegistrar.e(container);
            case 12:
                return FirebaseSessionsRegistrar.d(container);
            case 13:
                return FirebaseSessionsRegistrar.c(container);
            case 14:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        int code = MyFirebaseMessagingService.DEFAULT_CODE;
        // The failure is reported twice, to logcat at error level and to the file log with level
        // 3. Both use the tag MyFirebaseMessagingService, and only the exception message is
        // recorded, not the stack trace.
        Log.e("MyFirebaseMessagingService", "Error updating user status: " + e.getMessage());
        CommonUtils.logToFile(3, "MyFirebaseMessagingService", "Error updating user status " + e.getMessage());
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        int i = MainActivity.DEFAULT_INT;
        // The insets from getInsets(7) become the view's padding on all four sides and replace any
        // padding set before. The insets object is returned unchanged.
        InsetValues values = insets.source.getInsets(7);
        view.setPadding(values.left, values.top, values.right, values.bottom);
        return insets;
    }

    @Override
    public final Object then(Task task) {
        // The task is never inspected: kind 8 returns 403 and any other kind returns -1, both
        // boxed as Integer.
        if (this.kind != 8) {
            Object obj = app.dispatch.SharedState.value;
            return -1;
        }
        Object obj2 = app.dispatch.SharedState.value;
        return 403;
    }
}
