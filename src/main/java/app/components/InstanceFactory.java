/*
 * Declares a single factory method that builds an Object from a DependencyContainer.
 */
package app.components;

/** Makes one shared instance from the container's dependencies. */
public interface InstanceFactory {
    Object createExecutor(DependencyContainer dependencies);
}
