/*
 * Marker interface with no methods; DefaultServiceHandler implements it.
 */
package app.handlers;

public interface ServiceHandler {
}
