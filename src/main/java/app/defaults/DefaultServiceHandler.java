/*
 * Empty implementation of ServiceHandler, which declares no methods.
 */
package app.defaults;

import app.handlers.ServiceHandler;

public final class DefaultServiceHandler implements ServiceHandler {
}
