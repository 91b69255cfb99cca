/*
 * Empty implementation of ServiceFactory, which itself declares no methods.
 */
package app.defaults;

import app.factories.ServiceFactory;

public final class DefaultServiceFactory implements ServiceFactory {
}
