// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/FeatureCall.
package app.connection;

/**
 * A feature an API client may support; no member is called.
 */
public class ApiFeature {
}
