/*
 * Marker interface with no methods; DefaultServiceFactory implements it.
 */
package app.factories;

public interface ServiceFactory {
}
