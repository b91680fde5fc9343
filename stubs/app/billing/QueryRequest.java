// Stand-in for Play Billing's query params (library copy only; compiles, no behaviour).
package app.billing;

public class QueryRequest {
}
