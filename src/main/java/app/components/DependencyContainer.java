/*
 * Marker type with no members, passed to InstanceFactory when it creates an instance.
 */
package app.components;

public interface DependencyContainer {
}
