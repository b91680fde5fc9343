// Stand-in for the app's web server: an answer to one request, an HTTP status and a JSON body.
package server;

import org.json.JSONObject;

record Reply(int status, JSONObject body) {
}
