// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ServiceTask.
package app.service;

/**
 * A service response; no member is called.
 */
public class ServiceResponse {
}
